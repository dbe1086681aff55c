/*
 * Applies a URL and a play flag to a TextureVideoView that arrives as an untyped argument. Sources
 * beginning with jar: and Android asset URLs are read fully into memory on the IO dispatcher and
 * wrapped in a byte-array source, while any other URL goes to setVideoURI. After the source step,
 * each call also starts or pauses playback.
 */
package app.main2

import android.net.Uri
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL

class SourceUpdater(
    val url: String,
    val scope: CoroutineScope,
    val playWhenReady: Boolean,
    val playState: State<Boolean>
) :
    Function1<Any?, Unit> {
    override fun invoke(ref: Any?) {
        val view = ref as TextureVideoView
        // The view's tag holds the last applied URL, so repeated calls with the same URL skip
        // reloading.
        if (view.tag != url) {
            view.tag = url
            if (url.startsWith("jar:")) {
                scope.launch {
                    val source = withContext(Dispatchers.IO) { URL(url).readBytes() }
                    view.setVideoSource(ByteArrayMediaSource(source))
                }
            } else if (url.startsWith("file:///android_asset/")) {
                scope.launch {
                    val source = withContext(Dispatchers.IO) {
                        view.context.assets.open(url.removePrefix("file:///android_asset/"))
                            .use { it.readBytes() }
                    }
                    view.setVideoSource(ByteArrayMediaSource(source))
                }
            } else {
                view.setVideoURI(Uri.parse(url))
            }
        }
        // Playback is paused unless both flags are true; for example, playWhenReady true with
        // playState false pauses.
        if (!playWhenReady || !playState.value) {
            if (view.isPlaying)
                view.pause()
        } else
            view.start()
    }
}
