package app.main2

import K4.u0_2
import M.G2_2
import M.H2_2
import M.I2_2
import M.h1_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.fentaria.scan.SwitchAction as ContactListContent
import app.interop.entries.Contact
import app.loader.ActionFunction0 as SelectionAction
import app.paywall2.AppButtons
import app.interop.helpers.E2_2
import com.google.android.gms.internal.measurement.M2
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetContent(
    private val contacts: List<Contact>,
    private val selection: SnapshotStateList<Contact>,
    private val scope: CoroutineScope,
    private val onExport: h1_2,
    private val isLoading: MutableState<List<*>?>,
    private val urlState: MutableState<String?>
) :
    Function3<z.y_2, Q.o_2, Int, Unit> {
    override fun invoke(sheetScope: z.y_2, composer: Q.o_2, changed: Int) {
        // The whole sheet is skipped only when its parameters are unchanged and the composer
        // allows skipping.
        if ((changed and 17) == 16 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = c0.l_2.a
            val rowModifier = androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.b(
                        modifier,
                        1.0f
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
            // The key hash is written on first insertion, or when the stored value differs from
            // the current one.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                M2.J(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Q.d_2.V(composer, B0.j_2.d, materialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val title = E2_2.a(
                droid.main.module2.R.string.export,
                composer,
            )
            val style = (composer.consume(I2_2.b) as H2_2).f
            G2_2.b(
                title, boxScope.a(modifier, c0.b_2.v), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, style, composer, 0, 0, 65532,
            )
            composer.startGroup(-719630874)
            val size = selection.size
            val list = isLoading.value
            // A null list counts as zero entries, so the select-all button is hidden while nothing
            // is loaded.
            val total = list?.size ?: 0
            val empty = Q.k_2.a
            // Shown only while not every entry is selected.
            if (size < total) {
                composer.startGroup(-719627440)
                var selectAction = composer.rememberedValue()
                // This action is created only when nothing is remembered yet, and is kept even if
                // selection or isLoading change later.
                if (selectAction === empty) {
                    selectAction = SelectionAction(1, selection, isLoading)
                    composer.updateRememberedValue(selectAction)
                }
                val onSelect = selectAction as () -> Unit
                composer.endGroup(false)
                AppButtons.AppTextButton(
                    onSelect, boxScope.a(modifier, c0.b_2.u), false, null,
                    BottomSheetButtonContents.startButtonContent, composer, 508,
                )
            }
            composer.endGroup(false)
            composer.startGroup(-719609084)
            val scope = this.scope
            val changedScope = composer.changedInstance(scope)
            // The export action is rebuilt when scope or onExport change; selection and urlState
            // are not compared.
            val invalid = changedScope or composer.changedInstance(onExport)
            var exportAction = composer.rememberedValue()
            if (invalid || exportAction === empty) {
                exportAction = ExportClickAction(scope, selection, onExport, urlState)
                composer.updateRememberedValue(exportAction)
            }
            val onExportClick = exportAction as () -> Unit
            composer.endGroup(false)
            // Export is enabled only while at least one contact is selected.
            AppButtons.AppTextButton(
                onExportClick, boxScope.a(modifier, c0.b_2.w), selection.isNotEmpty(), null,
                BottomSheetButtonContents.endButtonContent, composer, 504,
            )
            composer.endGroup(true)
            M.a0_2.d(
                null, 0L, 0.0f,
                0.0f, composer, 0, 15,
            )
            val collectAsState =
                Q.d_2.u(
                    InsetsDefaults.ZeroPadding,
                    composer
                )
            val modifier2 = androidx.compose.foundation.layout.c_2.b(
                modifier,
                1.0f
            )
            // Only the bottom inset is applied, as list bottom padding; with the default
            // ZeroPadding state it is 0.
            val bottom =
                (collectAsState.value as InsetsValues)
                    .bottom.toFloat()
            val zero = 0f
            val contentPadding = z.l0_2(zero, zero, zero, bottom)
            composer.startGroup(-50577307)
            val changedContacts = composer.changedInstance(contacts)
            var content = composer.rememberedValue()
            // The list content is rebuilt when the contacts list changes.
            if (changedContacts || content === empty) {
                content = ContactListContent(2, contacts, selection)
                composer.updateRememberedValue(content)
            }
            val listContent = content as (Any?) -> Unit
            composer.endGroup(false)
            u0_2.a(
                modifier2, null, contentPadding, false, null, null,
                null, false,
                listContent,
                composer,
                6,
                250,
            )
        }
    }
}
