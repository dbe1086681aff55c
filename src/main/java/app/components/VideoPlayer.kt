/*
 * Hosts a TextureVideoView in Compose. ActionDispatcher kind 6 builds the view, kind 7 runs when
 * the view is released, and SourceUpdater applies the path, the auto-play flag and the resumed
 * state on each update.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import app.fentaria.scan.ActionDispatcher
import app.main2.SourceUpdater
import app.main2.TextureVideoView

/** Plays videoPath while autoPlay is set and the screen is resumed; leaving releases the player */
@Composable
fun VideoPlayer(modifier: Modifier, videoPath: String, backgroundColor: Color, autoPlay: Boolean) {
    val scope = rememberCoroutineScope()
    val lifecycle = LocalLifecycleOwner.current.lifecycle.currentStateAsState()
    // derivedStateOf notifies readers only when the Boolean flips, so moving between states below
    // RESUMED causes no update; remember keeps one instance across recompositions.
    val resumed = remember { derivedStateOf { lifecycle.value.isAtLeast(Lifecycle.State.RESUMED) } }
    AndroidView(
        factory = { ActionDispatcher(6)(it) as TextureVideoView },
        modifier = modifier.background(backgroundColor),
        onRelease = { ActionDispatcher(7)(it) },
        update = SourceUpdater(videoPath, scope, autoPlay, resumed),
    )
}
