package app.main2

import android.app.AlertDialog
import android.media.MediaPlayer
import android.util.Log
import app.fentaria.scan.ClickHandler

class ErrorListener(val view: TextureVideoView) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, What: Int, extra: Int): Boolean {
        Log.d("TextureVideoView", "Error: $What,$extra")
        // error state
        view.currentState = -1
        view.targetState = -1
        view.mediaController?.hide()
        /* If an error handler has been supplied, use it and finish. */
        if (view.onErrorListener?.onError(view.mediaPlayer, What, extra) != true) {
            /* Otherwise, pop up an error dialog so the user knows that
             * something bad has happened. Only try and pop up the dialog
             * if we're attached to a window. When we're going away and no
             * longer have a window, don't bother showing the user an error.
             */
            if (view.windowToken != null) {
                val r = view.context.resources
                // Only the progressive-playback error gets its own message; every other code shows
                // the generic text.
                val messageId: Int = if (What == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) {
                    android.R.string.VideoView_error_text_invalid_progressive_playback
                } else {
                    android.R.string.VideoView_error_text_unknown
                }
                // The dialog cannot be cancelled, so it closes only through its button.
                AlertDialog.Builder(view.context)
                    .setMessage(messageId)
                    .setPositiveButton(
                        android.R.string.VideoView_error_button,
                        ClickHandler(view, 2)
                    )
                    .setCancelable(false)
                    .show()
            }
        }
        // Returning true marks the error as handled, so the player does not also call the
        // completion listener.
        return true
    }
}
