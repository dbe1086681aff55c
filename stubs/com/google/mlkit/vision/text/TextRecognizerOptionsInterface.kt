// ML Kit text recognizer options (com.google.mlkit.vision.text): plain stand-in naming the Tesseract language that stands in for the recognizer model.
package com.google.mlkit.vision.text

interface TextRecognizerOptionsInterface {
    val tesseractLanguage: String
}
