/*
 * Draws the sheet body for a SettingsRoute. PRINTER shows PrinterSheet with the three callbacks,
 * and SETTINGS shows SettingsUi.Sheet.
 */
package app.launcher

import app.paywall2.SettingsUi

class SheetItemContent(
  val onPrint: () -> Any?,
  val onSettings: () -> Any?,
  val printContent: (Any?) -> Any?
) : (Any?, Any?, Any?) -> Any? {

  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val it = p1 as SettingsRoute
    val composer = p2 as Q.o_2
    val changed = (p3 as Number).toInt()

    // 0x12 is 18: the body is bypassed only when bit 2 is set, 0x10 is set, 0x1 is clear and
    // composer.skipping() holds.
    if (((if ((changed and 6) == 0) changed or (if (composer.changed(it)) 4 else 2) else changed) and 0x13) == 0x12 &&
      composer.skipping()
    ) {
      composer.skipToGroupEnd()
    } else {
      when (it) {
        SettingsRoute.PRINTER -> {
          composer.startGroup(-735105790)
          // The callbacks are passed straight through, and this class keeps no state of its own.
          PrinterSheet.Content(0, composer, printContent, onPrint, onSettings)
          composer.endGroup(false)
        }

        SettingsRoute.SETTINGS -> {
          composer.startGroup(-735097944)
          SettingsUi.Sheet(0, composer)
          composer.endGroup(false)
        }

        else -> {
          composer.startGroup(-735107509)
          composer.endGroup(false)
          // This is reached only for a SettingsRoute other than PRINTER and SETTINGS. The empty
          // group is closed before the throw so group nesting stays balanced.
          throw NoWhenBranchMatchedException()
        }
      }
    }
    return Unit
  }
}
