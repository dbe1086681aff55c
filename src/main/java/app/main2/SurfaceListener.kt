/*
 * Ties the player to the TextureView's surface lifecycle. A new surface texture is wrapped in a
 * Surface and the video is opened. A resize resumes playback when the target state is playing, and
 * destruction releases the surface and the player.
 */
package app.main2

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView

class SurfaceListener(val view: TextureVideoView) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        view.videoSurface = Surface(surface)
        view.openVideo()
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        // target state 3: playing
        val isValidState = view.targetState == 3
        val hasValidSize = width > 0 && height > 0
        // Playback resumes only when a player exists, the target state is playing and both
        // dimensions are positive; any pending seek is applied first.
        if (view.mediaPlayer != null && isValidState && hasValidSize) {
            if (view.seekWhenPrepared != 0) {
                view.seekTo(view.seekWhenPrepared)
            }
            view.start()
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // after we return from this we can't use the surface any more
        view.videoSurface?.also {
            it.release()
            view.videoSurface = null
        }
        // hide the media controller
        view.mediaController?.hide()
        view.releasePlayer(true)
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
