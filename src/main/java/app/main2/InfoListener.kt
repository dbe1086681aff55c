/*
 * Passes each player info event to the view's listener, if one is set, and always reports it as
 * handled.
 */
package app.main2

import android.media.MediaPlayer

class InfoListener(val view: TextureVideoView) : MediaPlayer.OnInfoListener {
    override fun onInfo(mp: MediaPlayer?, What: Int, extra: Int): Boolean {
        view.onInfoListener?.onInfo(mp, What, extra)
        return true
    }
}
