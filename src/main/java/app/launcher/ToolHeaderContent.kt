/*
 * Composes the tools page as one column node. The column holds a ToolsHeader titled from
 * R.string.tools_header and a grid built by c4.k_2.a with B.a_2(150f) columns, 16f padding on each
 * side and 16f spacing both ways. The grid content is a ToolGridContent kept in the composer's
 * remembered slot and rebuilt only when one of the five constructor values changes. The node is
 * set up in a fixed order: reusable node start, create or reuse, measure policy, locals, key hash
 * when needed, modifier, children, then composer.endGroup(true).
 */
package app.launcher

import androidx.compose.runtime.MutableState
import app.interop.helpers.E2_2

import com.google.android.gms.internal.measurement.M2

import z.l0_2

import app.fentaria.scan.ScannerDependencies

import app.billing.ToolUiState

class ToolHeaderContent(
    val launchers: ScannerDependencies,
    val pagerState: MutableState<Any?>,
    val onBack: () -> Unit,
    val onSettings: () -> Unit,
    val uiState: ToolUiState
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as z.u_2
        val composer = o1 as Q.o_2
        val changed = (o2 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // 0x13 is 0b10011 and 18 is 0b10010, so a skip needs bits 1 and 4 set and bit 0 clear.
        // With changed 0, dirty is only 2 or 4 and never matches, so the column is composed.
        if ((dirty and 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            scope.a().compareTo(scope.b())
            val fill = androidx.compose.foundation.layout.c_2.c
            val measurePolicy = z.v_2.a(z.l_2.b, c0.b_2.C, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocals()
            val nodeModifier = c0.a_2.d(composer, fill)
            val factory = B0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Q.d_2.V(composer, B0.j_2.f, measurePolicy)
            Q.d_2.V(composer, B0.j_2.e, locals)
            val setKeyHash = B0.j_2.g
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                M2.J(keyHash, composer, keyHash, setKeyHash)
            }
            Q.d_2.V(composer, B0.j_2.d, nodeModifier)
            ToolsScreen.ToolsHeader(E2_2.a(R.string.tools_header, composer), composer, 0)
            val columns = B.a_2(150f)
            val spacing = 16f
            val contentPadding = l0_2(spacing, spacing, spacing, spacing)
            val horizontalArrangement = z.l_2.g(spacing)
            val verticalArrangement = z.l_2.g(spacing)
            composer.startGroup(676359778)
            val changedState = composer.changed(pagerState)
            val changedUi = changedState or composer.changedInstance(uiState)
            val changedBack = changedUi or composer.changed(onBack)
            val changedSettings = changedBack or composer.changed(onSettings)
            // Boolean or does not short-circuit, so every composer.changed and changedInstance
            // call runs even after one of them returns true.
            val invalid = changedSettings or composer.changedInstance(launchers)
            var gridContent = composer.rememberedValue()
            if (invalid || gridContent === Q.k_2.a) {
                // onBack and onSettings enter ToolGridContent as onFirstClick and onSecondClick.
                gridContent = ToolGridContent(launchers, pagerState, onBack, onSettings, uiState)
                composer.updateRememberedValue(gridContent)
            }
            val content = gridContent as (Any?) -> Any?
            composer.endGroup(false)
            c4.k_2.a(
                columns, fill, null, contentPadding, false, verticalArrangement, horizontalArrangement,
                null, false, content, composer, 1772592
            )
            // This closes the column node opened by composer.startReusableNode() after both children.
            composer.endGroup(true)
        }
        return Unit
    }
}
