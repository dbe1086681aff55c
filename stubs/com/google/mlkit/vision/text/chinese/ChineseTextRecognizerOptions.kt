// ML Kit chinese text recognizer options: plain stand-in selecting Tesseract's "chi_sim" language.
package com.google.mlkit.vision.text.chinese

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class ChineseTextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val tesseractLanguage: String = "chi_sim"

    /**
     * This builder offers only build(), without the setExecutor of ML Kit's builder.
     */
    class Builder {
        fun build(): ChineseTextRecognizerOptions = ChineseTextRecognizerOptions()
    }
}
