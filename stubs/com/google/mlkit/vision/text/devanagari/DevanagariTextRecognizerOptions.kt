// ML Kit devanagari text recognizer options: plain stand-in selecting Tesseract's "hin" language.
package com.google.mlkit.vision.text.devanagari

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class DevanagariTextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val tesseractLanguage: String = "hin"

    /**
     * This builder offers only build(), without the setExecutor of ML Kit's builder.
     */
    class Builder {
        fun build(): DevanagariTextRecognizerOptions = DevanagariTextRecognizerOptions()
    }
}
