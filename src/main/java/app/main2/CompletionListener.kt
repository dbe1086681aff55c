/*
 * On playback completion, sets both view states to completed, hides any controller, then forwards
 * the event to the view's listener.
 */
package app.main2

import android.media.MediaPlayer

class CompletionListener(val view: TextureVideoView) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        // playback completed
        view.currentState = 5
        view.targetState = 5
        view.mediaController?.hide()
        view.onCompletionListener?.onCompletion(view.mediaPlayer)
    }
}
