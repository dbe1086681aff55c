// ML Kit Latin text recognizer options: plain stand-in selecting Tesseract's "eng" language.
package com.google.mlkit.vision.text.latin

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class TextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val tesseractLanguage: String = "eng"

    /**
     * Only DEFAULT_OPTIONS is offered here, while ML Kit's class also has a Builder.
     */
    companion object {
        @JvmField
        val DEFAULT_OPTIONS = TextRecognizerOptions()
    }
}
