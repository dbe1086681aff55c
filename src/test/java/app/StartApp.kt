/*
 * Smoke test that starts MainActivity under Robolectric and prints the first screen. It prints the
 * full semantics tree first, then every non-blank text and content description.
 */
package app

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import app.fentaria.basis.android.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start: the real App, then MainActivity, under Robolectric; prints what the first screen shows. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // Lets the first composition settle before the clock moves.
        compose.waitForIdle()
        compose.mainClock.advanceTimeBy(10_000) // the app's delays (onboarding config timeout 8 s) run on the Compose test clock
        // Lets the work released by the clock jump finish before the tree is read.
        compose.waitForIdle()
        // The unmerged tree keeps each node's own text rather than folding it into clickable
        // parents.
        println(compose.onRoot(useUnmergedTree = true).printToString())
        println("First screen:")
        printTexts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode(), "  ")
    }

    private fun printTexts(node: SemanticsNode, indent: String) {
        // Text values come first, then content descriptions; a node with neither adds nothing.
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        texts.filter { it.isNotBlank() }.forEach { println(indent + it) }
        // Depth-first, with parents before their children. The indent is passed down unchanged, so
        // the printed list is flat.
        node.children.forEach { printTexts(it, indent) }
    }
}
