/*
 * On a size change, copies the player's own video dimensions into the view. When both are nonzero,
 * it resizes the surface buffer and requests layout.
 */
package app.main2

import android.media.MediaPlayer

class VideoSizeListener(val view: TextureVideoView) : MediaPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
        view.videoWidth = mp!!.videoWidth
        view.videoHeight = mp.videoHeight
        if (view.videoWidth != 0 && view.videoHeight != 0) {
            view.surfaceTexture!!.setDefaultBufferSize(view.videoWidth, view.videoHeight)
            view.requestLayout()
        }
    }
}
