/*
 * Handles a dialog button according to kind; which button was pressed is ignored, and kinds other
 * than 2 do nothing.
 */
package app.fentaria.scan

import android.content.DialogInterface
import app.main2.TextureVideoView

/** Dialog buttons; kind 2 is the video error dialog, which reports the video as finished */
class ClickHandler(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (kind == 2) {
            val view = target as TextureVideoView
            // Passes the view's own media player; when no listener is set, nothing happens.
            view.onCompletionListener?.onCompletion(view.mediaPlayer)
        }
    }
}
