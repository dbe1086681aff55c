/*
 * Fixed theme colours. Each Long field keeps the packed 64-bit value of its Compose colour bit for
 * bit, while secondaryText stays a Color.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object AppColors {
    val secondaryText = Color(0xFF6B6B6B)

    // Packed colour values, as the screens pass them.
    val unselectedContent: Long = Color(0xFF8A8A8A).value.toLong()
    val panel: Long = Color(0xFFF2F2F2).value.toLong()
    val footerText: Long = Color(0xFF9E9E9E).value.toLong()
}
