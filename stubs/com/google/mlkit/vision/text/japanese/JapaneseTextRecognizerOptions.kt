// ML Kit japanese text recognizer options: plain stand-in selecting Tesseract's "jpn" language.
package com.google.mlkit.vision.text.japanese

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class JapaneseTextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val tesseractLanguage: String = "jpn"

    /**
     * This builder offers only build(), without the setExecutor of ML Kit's builder.
     */
    class Builder {
        fun build(): JapaneseTextRecognizerOptions = JapaneseTextRecognizerOptions()
    }
}
