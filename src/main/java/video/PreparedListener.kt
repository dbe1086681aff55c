/*
 * Once the media player is prepared, sets it to loop and mutes both channels.
 */
package video

import android.media.MediaPlayer

/** The onboarding background video: it loops, silent, as it takes no audio focus */
class PreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.isLooping = true
        mp.setVolume(0f, 0f)
    }
}
