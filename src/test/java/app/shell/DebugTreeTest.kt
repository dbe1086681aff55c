package app.shell

import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import app.fentaria.basis.android.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugTreeTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun dump() {
        compose.waitForIdle()
        println("keep=" + app.main2.keepSplashScreen)
        compose.mainClock.advanceTimeBy(10_000)
        compose.waitForIdle()
        println("keep=" + app.main2.keepSplashScreen)
        val root = compose.onRoot(useUnmergedTree = true).fetchSemanticsNode().layoutInfo
        fun walk(n: LayoutInfo, ind: String) {
            val mp = runCatching { n.javaClass.getMethod("getMeasurePolicy").invoke(n)?.javaClass?.name }.getOrNull()
            println(ind + "${n.width}x${n.height} placed=${n.isPlaced} mp=$mp mods=" + n.getModifierInfo().joinToString { it.modifier.javaClass.simpleName })
            @Suppress("UNCHECKED_CAST") (n.javaClass.getMethod("getChildren\$androidx_compose_ui_ui").invoke(n) as List<LayoutInfo>).forEach { walk(it, "$ind  ") }
        }
        var r: LayoutInfo = root
        while (r.parentInfo != null) r = r.parentInfo!!
        walk(r, "")
    }
}
