/*
 * Handles a picked contact string. Both kinds hide the dialog and pass the string to
 * LinkOpener.open with the navigator, and kind 0 also logs it first and opens nothing when it is
 * null.
 */
package app.launcher

import androidx.compose.runtime.MutableState
import app.fentaria.scan.LogLevel
import app.logging.AnalyticsLogger
import app.main2.DeepLinkNavigator
import com.google.android.gms.internal.measurement.M2

class ContactLinkHandler(
  val navigator: DeepLinkNavigator,
  val dialogVisible: MutableState<Boolean>,
  val kind: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    val contact = p1 as String?
    when (kind) {
      0 -> {
        AnalyticsLogger.log(
          LogLevel.INFO,
          M2.z("selectAndroidContacts: ", contact)
        )
        dialogVisible.value = false
        if (contact != null) {
          LinkOpener.open(
            navigator,
            contact
          )
        }
      }

      else -> {
        // Kinds other than 0 require a non-null string, and a null one throws before the dialog is
        // hidden.
        val link = contact!!
        dialogVisible.value = false
        LinkOpener.open(
          navigator,
          link
        )
      }
    }
    return Unit
  }
}
