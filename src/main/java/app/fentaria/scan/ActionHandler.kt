/*
 * Runs one callback body chosen by kind, casting target and value to the types that body expects,
 * so a kind paired with the wrong target or value fails at the cast. Kinds 0 and 1 forward to a
 * function target, kind 2 ignores target, and the rest work on a lifecycle, offset state or list.
 */
package app.fentaria.scan

import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.Lifecycle
import app.paywall2.LifecycleHooks
import com.google.mlkit.vision.text.Text
import com.revenuecat.purchases.Purchases
import motion.OffsetState
import kotlin.math.roundToInt

// kind selects which callback body runs; target is the object that body works on
class ActionHandler(private val target: Any, private val kind: Int)
: (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        // A null sender throws at the !! before the target runs; on success the error argument is
        // always null.
        0 -> {
            val intentSender = value as IntentSender?
            (target as (IntentSenderRequest?, Exception?) -> Unit)(
                    IntentSenderRequest.Builder(intentSender!!).build(), null)
            Unit
        }
        1 -> {
            // Only the string of the recognized Text is passed on.
            val text = (value as Text).text
            (target as (String) -> Unit)(text)
            Unit
        }
        2 -> {
            val id = value as String?
            val editor = Prefs.sp.edit()
            // The id is saved even when null, but Purchases only receives a non-null id.
            editor.putString("firebaseAppInstanceId", id)
            editor.apply()
            if (id != null) {
                Purchases.sharedInstance.setFirebaseAppInstanceID(id)
            }
            Unit
        }
        3 -> {
            val lifecycle = target as Lifecycle
            // The same observer is removed in onDispose, and the DisposableEffectResult from
            // onDispose is the value this kind returns.
            lifecycle.addObserver(LifecycleHooks.instance().observer)
            (value as DisposableEffectScope).onDispose {
                lifecycle.removeObserver(LifecycleHooks.instance().observer)
            }
        }
        // x is always 0 and y is rounded, so an offset of 12.6 gives IntOffset(0, 13).
        4 -> IntOffset(0, (target as OffsetState).offset.value.roundToInt())
        else -> (target as List<*>)[value as Int]
    }
}
