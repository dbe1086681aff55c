/*
 * Composes one of two bars, chosen by kind. Kind 0 emits a row whose modifier chain uses
 * pageState's BarInsets.bottom and 56f, with one NavItemContent per entry of NavItems.all. Any
 * other kind emits a box holding a title from R.string.tools_title, a button that depends on
 * PlatformConfig, and a trailing button bound to onItemClick. Both paths skip only when the low
 * two bits of o1 equal 2 and the composer is skipping. Both set up their node in the same order:
 * reusable node start, create or reuse, measure policy, locals, key hash when needed, modifier.
 */
package app.launcher

import M.G2_2
import M.H2_2
import M.I2_2

import Q.m0_2

import androidx.compose.runtime.MutableState
import app.interop.helpers.E2_2

import com.google.android.gms.internal.measurement.M2

import app.main2.InsetsValues as BarInsets
import app.main2.InsetsDefaults as BarInsetsPadding
import main.MainAction
import main.MainViewModel

import navbar.NavItemContent

import platform.PlatformConfig

import app.theme.AppColors

import topbar.TopBarIcons

import ui.ToolbarButtons

/**
 * Kind 0 draws the bottom navigation row, any other kind the top bar.
 */
class ToolSectionContent(
    val pageState: MutableState<Any?>,
    val item: Any?,
    val onItemClick: Function<*>,
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?): Any? {
        // modifier is the starting value that every modifier chain and boxScope.a call below
        // extends.
        val modifier = c0.l_2.a
        // Both kinds cast o to Q.o_2. item and onItemClick are cast differently per kind: Tab and
        // (Any?) -> Any? for kind 0, MainViewModel and () -> Unit otherwise. A mismatch throws
        // ClassCastException.
        when (kind) {
            // kind is a val fixed at construction, so a given instance always draws the same bar.
            0 -> {
                val composer = o as Q.o_2
                // Worked case: o1 = 6 gives 6 and 3 = 2, so the row is skipped if
                // composer.skipping() is true; o1 = 0 gives 0, so the row is redrawn.
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // pageState.value must be a BarInsets; only its bottom value feeds this row's
                    // chain.
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
                            0f, 0f, 0f, (pageState.value as BarInsets).bottom, 7
                        ),
                        56f
                    )
                    val measurePolicy = z.p0_2.b(z.l_2.a, c0.b_2.A, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val nodeModifier = c0.a_2.d(composer, rowModifier)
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
                    // This group wraps the whole loop and is closed by the first composer.endGroup(false)
                    // after it. The second composer.endGroup(true) closes the row node.
                    composer.startGroup(673394556)
                    // item is cast to Tab on each pass and compared by identity (===). An entry is
                    // selected only when its tab is that same instance, so an equal but distinct
                    // Tab leaves every entry unselected.
                    for (navItem in NavItems.all) {
                        val selected = navItem.tab === item as Tab
                        val contentColorLocal = M.T_2.a
                        // This group is opened and closed inside each pass, so the colour lookup
                        // occupies its own group for each entry.
                        composer.startGroup(673398214)
                        // The selected colour is read from composer.consume(M.L_2.a). Unselected items
                        // use AppColors.unselectedContent, and the second provided value drops
                        // from 1.0 to 0.6.
                        val color = if (selected) (composer.consume(M.L_2.a) as M.J_2).f() else AppColors.unselectedContent
                        composer.endGroup(false)
                        // Each entry gets the colour wrapped in j0.w_2 and the 1.0 or 0.6 factor
                        // as its two provided values. It then composes NavItemContent with
                        // onItemClick, cast to (Any?) -> Any?, and the entry.
                        Q.d_2.b(
                            arrayOf<m0_2>(contentColorLocal.a(j0.w_2(color)), M.S_2.a.a(if (selected) 1.0f else 0.6f)),
                            Y.g_2.b(-1986193361, NavItemContent(2, onItemClick as (Any?) -> Any?, navItem), composer),
                            composer, 56
                        )
                    }
                    composer.endGroup(false)
                    composer.endGroup(true)
                }
                return Unit
            }
            else -> {
                val composer = o as Q.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // pageState.value must be a BarInsets here as well; the bar takes its insets
                    // through BarInsetsPadding.paddingValues instead of reading bottom as the row
                    // does.
                    val barModifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.b(
                                androidx.compose.foundation.layout.a_2.g(
                                    modifier,
                                    BarInsetsPadding.paddingValues(pageState.value as BarInsets, false, true, true, false, false, 221)
                                ),
                                1.0f
                            ),
                            8f, 0f, 2
                        ),
                        56f
                    )
                    val measurePolicy = z.q_2.e(c0.b_2.r, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val nodeModifier = c0.a_2.d(composer, barModifier)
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
                    // Each child gets its place through boxScope.a with its own c0.b_2 value: v
                    // for the title, u for the platform button and w for the trailing button.
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val title = E2_2.a(R.string.tools_title, composer)
                    val titleStyle = (composer.consume(I2_2.b) as H2_2).f
                    G2_2.b(
                        title, boxScope.a(modifier, c0.b_2.v), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 0, 0, 65532
                    )
                    // Supported platforms get primaryIconButton with TopBarIcons.primaryIcon and a
                    // MainAction built with 1; other platforms get iconButton with secondaryIcon
                    // and a MainAction built with 2.
                    val supported = PlatformConfig.instance.isSupported()
                    val buttonAlignment = c0.b_2.u
                    val empty = Q.k_2.a
                    val viewModel = item as MainViewModel
                    if (supported) {
                        // Each branch opens its own pair of group keys, so its cached MainAction
                        // lives in a separate slot. Both pairs are closed by the two
                        // composer.endGroup(false) calls.
                        composer.startGroup(2017989675)
                        composer.startGroup(2143308164)
                        val changedModel = composer.changed(viewModel)
                        var action = composer.rememberedValue()
                        // The MainAction is rebuilt when viewModel changed or the slot still holds
                        // the value in empty. Otherwise the remembered instance is reused, so
                        // onClick keeps its identity across recompositions.
                        if (changedModel || action === empty) {
                            action = MainAction(viewModel, 1)
                            composer.updateRememberedValue(action)
                        }
                        val onClick = action as () -> Unit
                        composer.endGroup(false)
                        ToolbarButtons.primaryIconButton(onClick, boxScope.a(modifier, buttonAlignment), false, null, TopBarIcons.primaryIcon, composer, 508)
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(2018286004)
                        composer.startGroup(2143317732)
                        val changedModel = composer.changed(viewModel)
                        var action = composer.rememberedValue()
                        // This follows the same rule as the supported branch; only the second
                        // MainAction argument differs.
                        if (changedModel || action === empty) {
                            action = MainAction(viewModel, 2)
                            composer.updateRememberedValue(action)
                        }
                        val onClick = action as () -> Unit
                        composer.endGroup(false)
                        ToolbarButtons.iconButton(onClick, boxScope.a(modifier, buttonAlignment), false, null, TopBarIcons.secondaryIcon, composer, 24576, 12)
                        composer.endGroup(false)
                    }
                    // The trailing button is composed last in both platform cases, after whichever
                    // platform button was drawn.
                    val endModifier = boxScope.a(modifier, c0.b_2.w)
                    val trailingIcon = TopBarIcons.trailingIcon
                    // onItemClick is passed through directly rather than stored through
                    // composer.updateRememberedValue.
                    ToolbarButtons.iconButton(onItemClick as () -> Unit, endModifier, false, null, trailingIcon, composer, 24576, 12)
                    // This closes the box node opened by composer.startReusableNode() after the title and all
                    // buttons.
                    composer.endGroup(true)
                }
                return Unit
            }
        }
    }
}
