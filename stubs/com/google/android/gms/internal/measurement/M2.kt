// Static helpers merged by the minifier into this class (Compose runtime set-composite-key-hash, string concat, focus clear): hand on to the real Compose and Kotlin APIs.
package com.google.android.gms.internal.measurement

import androidx.compose.ui.focus.FocusManager

object M2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun J(hash: Int, composer: Q.o_2, key: Int, block: Any?) {
        // In this stub the value is always stored and applied. Compose's Updater.set does both
        // only while inserting or when the remembered value differs.
        composer.composer.updateRememberedValue(hash)
        composer.composer.apply(key, block as Any?.(Int) -> Unit)
    }

    @JvmStatic
    fun z(prefix: String, value: Any?): String = prefix + value

    @JvmStatic
    fun e(focusManager: FocusManager) = focusManager.clearFocus()
}
