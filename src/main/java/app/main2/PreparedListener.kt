/*
 * Once the player is prepared, marks the view prepared, enables pause and both seek directions,
 * records the video size and applies any pending seek. If the target state is playing, it then
 * starts playback; otherwise a paused video with a pending seek or a nonzero position gets its
 * controller shown.
 */
package app.main2

import android.media.MediaPlayer

class PreparedListener(val view: TextureVideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        // prepared
        view.currentState = 2
        view.canPause = true
        view.canSeekBack = true
        view.canSeekForward = true
        view.onPreparedListener?.onPrepared(view.mediaPlayer)
        view.mediaController?.isEnabled = true
        view.videoWidth = mp!!.videoWidth
        view.videoHeight = mp.videoHeight
        // sw is also checked further down when deciding whether to show the controller.
        val sw = view.seekWhenPrepared
        if (sw != 0) {
            view.seekTo(sw)
        }
        // If the width or height is zero, the surface buffer is not resized, but playback still
        // starts when the target state is playing.
        if (view.videoWidth != 0 && view.videoHeight != 0) {
            view.surfaceTexture!!.setDefaultBufferSize(view.videoWidth, view.videoHeight)
            // target state 3: playing
            if (view.targetState == 3) {
                view.start()
                view.mediaController?.show()
            } else if (!view.isPlaying && (sw != 0 || view.currentPosition > 0)) {
                view.mediaController?.show(0)
            }
        } else if (view.targetState == 3) {
            view.start()
        }
    }
}
