/*
 * Gives another name for InsetsDefaults.ZeroPadding, read on each access; no insets state is kept
 * here.
 */
package app.insets

import app.main2.InsetsDefaults
import app.main2.InsetsValues
import kotlinx.coroutines.flow.MutableStateFlow

/** The window insets that InsetsDefaults.Content measures. */
object InsetsRepository {
    val insets: MutableStateFlow<InsetsValues> get() = InsetsDefaults.ZeroPadding
}
