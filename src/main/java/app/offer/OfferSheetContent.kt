/*
 * Fills a sheet with an OfferList showing the given offers, selection callback and index, plus a
 * dismiss callback built from the sheet state and coroutine scope. The dismiss lambda is
 * remembered and rebuilt only when the scope or sheet state instance changes, so OfferList gets
 * the same callback across recompositions.
 */
package app.offer

import androidx.compose.foundation.layout.c_2

import kotlinx.coroutines.CoroutineScope
import material.SheetState

import runtime.Composer
import runtime.Composers

import sheet.DismissLambda

import ui.ModifierCompanion

import util.OfferList

class OfferSheetContent(
    val offers: List<*>,
    val onSelect: Function1<Any?, Any?>,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val index: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // With changed 16 and a skipping composer the body is skipped; with 17 the mask gives 17,
        // so it runs.
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = c_2.c(c_2.b(ModifierCompanion.Default, 1.0f), 900)
            composer.startGroup(1766266286)
            val scope = this.scope
            val scopeChanged = composer.changedInstance(scope)
            val sheetState = this.sheetState
            val invalid = scopeChanged or composer.changedInstance(sheetState)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composers.Empty) {
                remembered = DismissLambda(1, sheetState, scope)
                composer.updateRememberedValue(remembered)
            }
            val onDismiss = remembered as Function0<*>
            composer.endGroup(false)
            // The two boolean flags are passed as false then true.
            OfferList.render(modifier, offers, onSelect, onDismiss, index, false, true, composer, 1572870, 32)
        }
    }
}
