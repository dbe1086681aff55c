/*
 * Loops until cancelled. Each pass waits 5 s, animates to the next of 5 pages over 500 ms, then
 * waits 3 s, so page 4 wraps to 0.
 */
package app.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.AutoScrollJob(carousel: PagerState) {
    while (isActive) {
        delay(5000)
        carousel.animateScrollToPage(
            (carousel.currentPage + 1) % 5,
            animationSpec = tween(500)
        )
        delay(3000)
    }
}
