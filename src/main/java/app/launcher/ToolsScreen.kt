/*
 * Feeds the tools grid: items come from features, colours from gradientColors, and two
 * composer-wrapper entry points draw a square, shadowed FeatureCard for a tool or a SectionTitle
 * header.
 */
package app.launcher

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.common.show

object ToolsScreen {
    val tools: List<ToolItem> get() = features

    /** Each tool's colour, boxed as the grid reads it. */
    val toolColors: List<j0.w_2> by lazy { gradientColors.map { j0.w_2(it.value.toLong()) } }

    fun ToolBoxWithShadow(item: ToolItem, color: Long, isPremiumUser: Boolean, onClick: () -> Unit, composer: Q.o_2, changed: Int) {
        composer.show {
            // aspectRatio(1f) makes each card as tall as its cell is wide.
            Box(Modifier.fillMaxWidth().aspectRatio(1f).shadow(4.dp, MaterialTheme.shapes.medium)) {
                // The Long is reinterpreted bit for bit as the ULong that Color takes, so it must
                // already hold a packed Compose colour value.
                FeatureCard(item, Color(color.toULong()), isPremiumUser, onClick)
            }
        }
    }

    fun ToolsHeader(title: String, composer: Q.o_2, changed: Int) {
        composer.show { SectionTitle(title) }
    }
}
