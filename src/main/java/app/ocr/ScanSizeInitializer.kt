/*
 * Builds a RecognitionViewModel from the title and two values computed from the constraints and
 * the InsetsValues in layoutState; the extras argument is ignored. Both values are read from
 * layoutState at call time.
 */
package app.ocr

import androidx.compose.runtime.MutableState
import app.main2.InsetsValues
import W0.F

class ScanSizeInitializer(
    @JvmField val title: String,
    @JvmField val density: W0.b_2,
    @JvmField val constraints: z.u_2,
    @JvmField val layoutState: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(extras: Any?): Any? {
        val screenWidth = constraints.b()
        val horizontalInsets = layoutState.value as InsetsValues
        val screenHeight = constraints.a()
        // Example: constraints.b() at 1080 with left and right insets of 24 gives 1080 - 48 - 48 =
        // 984, which density.F turns into width.
        val availableWidth = screenWidth - (horizontalInsets.left + horizontalInsets.right) - 48f
        val width = density.F(availableWidth)

        val bottomInsets = layoutState.value as InsetsValues
        val availableHeight = screenHeight - bottomInsets.bottom - 48f
        val height = density.F(availableHeight)
        return RecognitionViewModel(title, width, height)
    }
}
