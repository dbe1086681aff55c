// ML Kit korean text recognizer options: plain stand-in selecting Tesseract's "kor" language.
package com.google.mlkit.vision.text.korean

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class KoreanTextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val tesseractLanguage: String = "kor"

    /**
     * This builder offers only build(), without the setExecutor of ML Kit's builder.
     */
    class Builder {
        fun build(): KoreanTextRecognizerOptions = KoreanTextRecognizerOptions()
    }
}
