/*
 * Suspends while the pager animates to page index over a 500 ms tween.
 */
package app.onboarding

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

suspend fun DelayedSelectionJob(state: PagerState, index: Int) {
    state.animateScrollToPage(index, animationSpec = tween(500))
}
