/*
 * Wraps one Bitmap as a result; equality and copy come from the data class.
 */
package app.graphics

import android.graphics.Bitmap

data class BitmapResult(val bitmap: Bitmap)
