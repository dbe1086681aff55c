/*
 * Packs one of several small actions into a no-argument function: kind picks the branch, and
 * target and source are cast to whatever that branch needs, so a mismatched kind and argument pair
 * fails with ClassCastException only when invoke runs. Only kind 0 returns data; the other
 * branches act on state or call a callback and return Unit.
 */
package app.loader

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import app.launcher.MenuItem

import app.main.PrintHelper

import android.print.PrintDocumentAdapter
import android.webkit.WebView

import com.google.android.gms.internal.measurement.M2

import app.main2.ItemRow

class ActionFunction0(
    val kind: Int,
    val target: Any?,
    val source: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        val source = this.source
        val target = this.target
        return when (kind) {
            0 -> listOf(Pair(target as K2.a_2, source as kotlin.reflect.KClass<*>))

            1 -> {
                // Contents are replaced, not merged: the list is cleared first, then refilled with
                // the contact of each ItemRow in the state's current list.
                val list = target as SnapshotStateList<Any?>
                list.clear()
                val items = (source as MutableState<Any?>).value as List<*>
                list.addAll(items.map { (it as ItemRow).contact })
                Unit
            }

            2 -> {
                // With no WebView in the state, or no adapter returned for it, nothing is printed.
                val webView = (source as MutableState<Any?>).value as WebView?
                if (webView != null) {
                    // The document is named after the last path segment
                    val pageName = (target as String).substringAfterLast("/")
                    // For example, a target of "a/b/page.html" gives "page.html"; a target with no
                    // slash is used whole.
                    val adapter: PrintDocumentAdapter? = webView.createPrintDocumentAdapter(pageName)
                    if (adapter != null) {
                        PrintHelper.print(adapter)
                    }
                }
                Unit
            }

            3 -> {
                val value = (source as MenuItem).route
                (target as Function1<Any?, Any?>).invoke(value)
                Unit
            }

            4 -> {
                (target as Function1<Any?, Any?>).invoke(source as String)
                Unit
            }

            5 -> {
                val value = (source as A2.n_2).a()
                (target as Function1<Any?, Any?>).invoke(value)
                Unit
            }

            else -> {
                (target as Function1<Any?, Any?>).invoke("AUTO")
                // The focus manager is handed to M2.e only after the callback has already received
                // "AUTO".
                M2.e(source as FocusManager)
                Unit
            }
        }
    }
}
