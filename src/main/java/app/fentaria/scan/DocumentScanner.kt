/*
 * Chooses how the scanner is launched from mask: mask 6 contains the 4 bit, so pageLimit is
 * dropped, while mask 3 lacks it, so pageLimit is passed on.
 */
package app.fentaria.scan

import app.fentaria.basis.android.MainActivity

object DocumentScanner {
    /** Starts the document scanner; bit 4 of mask leaves the page limit at the scanner's default. */
    fun start(activity: MainActivity, launcher: d.h_2, pageLimit: Int, mask: Int) {
        if (mask and 4 != 0) DocumentScannerLauncher.launch(activity, launcher)
        else DocumentScannerLauncher.launch(activity, launcher, pageLimit)
    }
}
