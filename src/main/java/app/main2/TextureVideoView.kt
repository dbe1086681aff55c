/*
 * Plays a video from a URI or a MediaDataSource onto the TextureView's surface. openVideo builds a
 * MediaPlayer only when both a source and the surface exist, so an earlier call does nothing.
 * currentState tracks where the player is, and targetState tracks what callers asked for, so
 * start, pause and seek requests made before preparation finishes are kept.
 */
package app.main2

import android.content.Context
import android.media.AudioManager
import android.media.MediaDataSource
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.widget.MediaController

/**
 * A video player drawing into a TextureView. States: -1 error, 0 idle, 1 preparing, 2 prepared,
 * 3 playing, 4 paused, 5 playback completed.
 */
class TextureVideoView(context: Context) : TextureView(context) {
    var currentState = 0
    var targetState = 0
    var mediaPlayer: MediaPlayer? = null
    var mediaController: MediaController? = null
    var videoSurface: Surface? = null
    var videoWidth = 0
    var videoHeight = 0
    /**
     * Milliseconds held by seekTo until the player can seek; reset to 0 once applied or when a new
     * source is set.
     */
    var seekWhenPrepared = 0
    var canPause = false
    var canSeekBack = false
    var canSeekForward = false
    var shouldRequestAudioFocus = true
    var onCompletionListener: MediaPlayer.OnCompletionListener? = null
    var onErrorListener: MediaPlayer.OnErrorListener? = null
    var onInfoListener: MediaPlayer.OnInfoListener? = null
    /**
     * The setter gets another JVM name so it does not clash with the explicit
     * setOnPreparedListener method.
     */
    @set:JvmName("putOnPreparedListener")
    var onPreparedListener: MediaPlayer.OnPreparedListener? = null
    private var uri: Uri? = null
    private var source: MediaDataSource? = null

    init {
        surfaceTextureListener = SurfaceListener(this)
    }

    fun setOnPreparedListener(listener: MediaPlayer.OnPreparedListener?) {
        onPreparedListener = listener
    }

    fun setVideoURI(uri: Uri) {
        this.uri = uri
        source = null
        reopen()
    }

    fun setVideoSource(source: MediaDataSource) {
        this.source = source
        uri = null
        reopen()
    }

    private fun reopen() {
        // A new source starts from the beginning, not at a seek held for the old one.
        seekWhenPrepared = 0
        openVideo()
        requestLayout()
        invalidate()
    }

    fun openVideo() {
        // Waits until both a source and the surface are there.
        if ((uri == null && source == null) || videoSurface == null) return
        // Drops any previous player but keeps targetState, so a start requested before the switch
        // still holds.
        releasePlayer(false)
        if (shouldRequestAudioFocus) {
            audioManager().requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
        try {
            val player = MediaPlayer()
            mediaPlayer = player
            player.setOnPreparedListener(PreparedListener(this))
            player.setOnVideoSizeChangedListener(VideoSizeListener(this))
            player.setOnCompletionListener(CompletionListener(this))
            player.setOnErrorListener(ErrorListener(this))
            player.setOnInfoListener(InfoListener(this))
            val source = source
            // uri!! is not null, because the guard above returns when both uri and source are
            // null.
            if (source != null) player.setDataSource(source) else player.setDataSource(context, uri!!)
            player.setSurface(videoSurface)
            player.setScreenOnWhilePlaying(true)
            // Preparation runs asynchronously, and state 1 marks it, so start and seek are only
            // recorded until it ends.
            player.prepareAsync()
            currentState = 1
        } catch (e: Exception) {
            Log.w("TextureVideoView", "Unable to open content: $uri", e)
            currentState = -1
            targetState = -1
            // mediaPlayer is null here when the constructor itself threw, since releasePlayer
            // cleared it; the error listener is called directly because no player reported an
            // error.
            ErrorListener(this).onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        }
    }

    fun releasePlayer(clearTargetState: Boolean) {
        val player = mediaPlayer ?: return
        player.reset()
        player.release()
        mediaPlayer = null
        currentState = 0
        if (clearTargetState) targetState = 0
        if (shouldRequestAudioFocus) audioManager().abandonAudioFocus(null)
    }

    private fun audioManager() = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * True only for states 2 to 5 with a player present; in -1, 0 and 1 the player takes no
     * playback calls.
     */
    private fun isInPlaybackState() = mediaPlayer != null && currentState != -1 && currentState != 0 && currentState != 1

    fun start() {
        if (isInPlaybackState()) {
            mediaPlayer!!.start()
            currentState = 3
        }
        // Recorded even when not ready, so the request survives until preparation ends.
        targetState = 3
    }

    fun pause() {
        if (isInPlaybackState() && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
            currentState = 4
        }
        targetState = 4
    }

    fun seekTo(msec: Int) {
        if (isInPlaybackState()) {
            mediaPlayer!!.seekTo(msec)
            seekWhenPrepared = 0
        } else {
            // seekTo(5000) while preparing stores 5000 for later instead of seeking.
            seekWhenPrepared = msec
        }
    }

    val isPlaying: Boolean
        get() = isInPlaybackState() && mediaPlayer!!.isPlaying

    val currentPosition: Int
        get() = if (isInPlaybackState()) mediaPlayer!!.currentPosition else 0
}
