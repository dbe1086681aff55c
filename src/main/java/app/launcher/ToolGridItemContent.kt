/*
 * Composes one grid cell. e reads the tool at index from items, its colour from
 * ToolsScreen.toolColors and the premium flag from premiumState, then draws the cell with
 * ToolsScreen.ToolBoxWithShadow. The click handler is a ToolClickAction kept in the composer's
 * remembered slot. It is rebuilt only when item, uiState, a callback or launchers change, or when
 * the slot holds Q.k_2.a.
 */
package app.launcher

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.MutableState
import app.fentaria.scan.ScannerDependencies

import app.billing.ToolUiState

class ToolGridItemContent(
    val items: List<ToolItem>,
    val uiState: ToolUiState,
    val onCameraClick: () -> Unit,
    val onPlatformBlocked: () -> Unit,
    val launchers: ScannerDependencies,
    val premiumState: MutableState<Any?>
) : kotlin.jvm.internal.u_2(4), d6.f_2 {
    override fun e(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val itemScope = o as LazyGridItemScope
        val index = (o1 as Number).toInt()
        val composer = o2 as Q.o_2
        val changed = (o3 as Number).toInt()
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        // The index slot reports 32 when composer.changed(index) is true, otherwise 16.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 0x93 is 0b10010011 and 146 is 0b10010010, so a skip needs bits 1, 4 and 7 set and bit 0
        // clear. With changed 0, dirty is at most 4 or 32 and lacks bit 7, so it never matches and
        // the cell is composed.
        if ((dirty and 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val item = items[index]
            composer.startGroup(-1118881644)
            // The colour is found from the item's position in ToolsScreen.tools, so toolColors
            // needs an entry for each tool.
            val color = ToolsScreen.toolColors[ToolsScreen.tools.indexOf(item)].a
            val isPremiumUser = premiumState.value as Boolean
            composer.startGroup(-728823439)
            val changedItem = composer.changed(item)
            val invalid = changedItem or composer.changedInstance(uiState) or composer.changed(onCameraClick) or
                composer.changed(onPlatformBlocked) or composer.changedInstance(launchers)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Q.k_2.a) {
                val action = ToolClickAction(item, uiState, onCameraClick, onPlatformBlocked, launchers)
                onClick = action
                composer.updateRememberedValue(action)
            }
            val onClickFunction = onClick as () -> Unit
            // This closes the composer.startGroup(-728823439) group. The next composer.endGroup(false) closes the
            // composer.startGroup(-1118881644) group.
            composer.endGroup(false)
            ToolsScreen.ToolBoxWithShadow(item, color, isPremiumUser, onClickFunction, composer, 0)
            composer.endGroup(false)
        }
        return Unit
    }
}
