/*
 * Waits briefly, animates the scroll to its end, and then logs the keyboard height at debug level.
 * It suspends, so it must run in a coroutine, and logging happens only after the animation
 * returns.
 */
package app.onboarding

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import app.logging.AnalyticsLogger
import app.fentaria.scan.LogLevel
import app.main2.InsetsValues
import kotlinx.coroutines.delay

/** Scrolls the content to its end once the keyboard is open and logs the keyboard height */
class ImeHeightLogger(
    private val scrollState: ScrollState,
    private val insetsState: State<InsetsValues>
) {

    suspend operator fun invoke() {

        delay(100)

        // This is read after the delay, so the target is the scroll maximum at that moment.
        val maxScroll = scrollState.maxValue

        scrollState.animateScrollTo(
            maxScroll,
            tween(
                durationMillis = 150,
                easing = FastOutSlowInEasing,
            ),
        )

        AnalyticsLogger.log(
            LogLevel.DEBUG,
            "insets.imeHeight: ${insetsState.value.imeHeight}"
        )
    }
}
