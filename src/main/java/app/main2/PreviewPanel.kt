package app.main2

import M.G2_2
import M.H2_2
import M.I2_2
import M.x1_2
import androidx.compose.runtime.MutableState
import app.paywall2.AppButtons
import app.interop.helpers.E2_2
import com.google.android.gms.internal.measurement.M2

internal class PreviewPanel(
    private val paddingState: MutableState<InsetsValues>,
    private val state: PreviewController,
    private val loading: Boolean,
    private val onDismiss: () -> Unit
) : Function2<Q.o_2, Int, Unit> {
    override fun invoke(composer: Q.o_2, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = c0.l_2.a
            // Only the horizontal and top insets pad the header; the bottom inset is not applied
            // here.
            val rowModifier = androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.a_2.g(
                            modifier,
                            InsetsDefaults.paddingOf(
                                paddingState.value,
                                horizontal = true,
                                top = true,
                            )
                        ), 1.0f
                    ), 8f, 0.0f, 2
                ), 56f
            )
            // Header row laid out as a box.
            val measurePolicy = z.q_2.e(c0.b_2.r, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentLocals()
            val materialized = c0.a_2.d(composer, rowModifier)
            val factory = B0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Q.d_2.V(composer, B0.j_2.f, measurePolicy)
            Q.d_2.V(composer, B0.j_2.e, localMap)
            val setCompositeKeyHash = B0.j_2.g
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                M2.J(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Q.d_2.V(composer, B0.j_2.d, materialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val title = E2_2.a(
                droid.main.module2.R.string.note7,
                composer,
            )
            val style = (composer.consume(I2_2.b) as H2_2).f
            G2_2.b(
                title, boxScope.a(modifier, c0.b_2.v), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, style, composer, 0, 0, 65532,
            )
            composer.startGroup(-1300400432)
            // The start action is rebuilt only when state changes.
            val changedState = composer.changed(state)
            var rememberedValue = composer.rememberedValue()
            if (changedState || rememberedValue === Q.k_2.a) {
                rememberedValue = PreviewPanelAction(state, 0)
                composer.updateRememberedValue(rememberedValue)
            }
            val onStartClick = rememberedValue as () -> Unit
            composer.endGroup(false)
            AppButtons.AppButton(
                onStartClick, boxScope.a(modifier, c0.b_2.u), false, null,
                PreviewPanelContents.startButtonContent, composer, 24576, 12,
            )
            val endAlignment = c0.b_2.w
            // While loading, a progress indicator takes the place of the end button.
            if (loading) {
                composer.startGroup(-1657483751)
                // The indicator is 24 dp square, with 12 dp of horizontal padding, at the same end
                // alignment the button uses.
                x1_2.a(
                    2, 0, 384, 0L, 0L, composer,
                    androidx.compose.foundation.layout.c_2.g(
                        boxScope.a(
                            androidx.compose.foundation.layout.a_2.j(modifier, 12f, 0.0f, 2),
                            endAlignment
                        ), 24f
                    )
                )
                composer.endGroup(false)
            } else {
                composer.startGroup(-1657182617)
                val endModifier = boxScope.a(modifier, endAlignment)
                val content = PreviewPanelContents.endButtonContent
                // onDismiss is passed as it is, without being remembered.
                AppButtons.AppTextButton(
                    this@PreviewPanel.onDismiss,
                    endModifier,
                    false,
                    null,
                    content,
                    composer,
                    508,
                )
                composer.endGroup(false)
            }
            composer.endGroup(true)
        }
    }
}
