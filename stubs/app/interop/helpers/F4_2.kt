// TextUnitKt (minified): packs and tests androidx.compose.ui.unit.TextUnit values as the real TextUnit holds them.
package app.interop.helpers

import androidx.compose.ui.unit.sp

object F4_2 {
    @JvmStatic
    fun b(value: Int): Long = K0.O.pack(value.sp)

    @JvmStatic
    fun c(packed: Long): Boolean = packed and 0xff00000000L == 0L

    @JvmStatic
    fun d(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xffffffffL)
}
