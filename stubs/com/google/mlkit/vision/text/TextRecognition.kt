// ML Kit TextRecognition entry point: plain stand-in, the recognizer hands the image on to Tesseract.
package com.google.mlkit.vision.text

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptionsInterface): TextRecognizer = TextRecognizer(options)
}
