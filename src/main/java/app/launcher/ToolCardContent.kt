package app.launcher

import M.H0_2
import M.H2_2
import M.I2_2

import app.interop.helpers.D2
import app.interop.helpers.E2_2

import com.google.android.gms.internal.measurement.M2

import app.theme.AppColors
import ui.ScaledText
import ui.TextFormat

/**
 * Tool card content: icon, title and subtitle in a column, plus a badge in the top end
 * corner for premium tools while [isLocked] is false.
 */
class ToolCardContent(val item: ToolItem, val isLocked: Boolean, val scope: z.u_2) : (Any?, Any?) -> Any? {
    /**
     * Skipped only when the low two bits of o1 equal 2 and composer.skipping() holds; any other value
     * redraws the whole card.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Q.o_2
        if (((o1 as Number).toInt() and 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = c0.l_2.a
            val fill = androidx.compose.foundation.layout.c_2.c
            val alignment = c0.b_2.D
            val measurePolicy = z.v_2.a(z.l_2.c, alignment, composer, 54)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocals()
            val nodeModifier = c0.a_2.d(composer, fill)
            val factory = B0.j_2.b
            composer.startReusableNode()
            // composer.inserting chooses between composer.createNode(factory) and composer.useNode(). The same flag also
            // forces the key hash write below.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Q.d_2.V(composer, B0.j_2.f, measurePolicy)
            Q.d_2.V(composer, B0.j_2.e, locals)
            val setKeyHash = B0.j_2.g
            // The key hash is written when composer.inserting is set or when the stored slot differs from
            // keyHash. An unchanged hash skips M2.J.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                M2.J(keyHash, composer, keyHash, setKeyHash)
            }
            Q.d_2.V(composer, B0.j_2.d, nodeModifier)
            // The icon comes first in the column, above the title and subtitle.
            H0_2.a(
                D2.a(item.iconRes, composer), null,
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 0.4f), 1.0f),
                0L, composer, 432, 8
            )
            val title = E2_2.a(item.titleRes, composer)
            val typography = I2_2.b
            val titleStyle = K0.O.a((composer.consume(typography) as H2_2).g, 0L, 0L, P0.k_2.u, null, 0L, 3, 0L, null, null, 16744443)
            val padding = 8f
            // The third argument is 0 for the title and 2 for the subtitle.
            ScaledText.draw(
                title, titleStyle, 0,
                androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.a_2.l(modifier, padding, 12f, padding, 0f, 8), 1.0f
                ),
                composer, 0, 4
            )
            val subtitle = TextFormat.format(E2_2.a(item.subtitleRes, composer), composer)
            // This uses the same side padding (8) as the title, with 4 instead of 12 as the second
            // value. The 34f fixes the subtitle's height.
            val subtitleModifier = androidx.compose.foundation.layout.c_2.l(
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.a_2.l(modifier, padding, 4f, padding, 0f, 8), 1.0f
                    ),
                    34f
                )
            )
            ScaledText.draw(
                subtitle,
                K0.O.a((composer.consume(typography) as H2_2).j, j0.w_2.b(AppColors.secondaryText.value.toLong(), 0.8f), 0L, null, null, 0L, 3, 0L, null, null, 16744446),
                2, subtitleModifier, composer, 384, 0
            )
            // This closes the node opened by composer.startReusableNode(). The badge is emitted after it, outside
            // the column.
            composer.endGroup(true)
            if (item.isPremium && !isLocked) {
                val badge = D2.a(R.drawable.ic_lock, composer)
                val topEnd = c0.b_2.t
                // The badge is aligned to topEnd and padded by 8 on all sides.
                H0_2.a(
                    badge, null,
                    androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.b_2.a.a(modifier, topEnd), padding),
                    0L, composer, 48, 8
                )
            }
        }
        return Unit
    }
}
