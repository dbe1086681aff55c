/*
 * ScanUiState variant holding an ImageBitmap, printed as Recognizing(image=...).
 */
package app.ocr

import androidx.compose.ui.graphics.ImageBitmap

data class RecognizingState(val image: ImageBitmap) : ScanUiState {
    override fun toString(): String = "Recognizing(image=$image)"
}
