// ML Kit recognized Text: plain stand-in holding the text Tesseract read from the image.
package com.google.mlkit.vision.text

/**
 * Holds only the whole string, with none of the text blocks that ML Kit's Text also gives.
 */
class Text(val text: String)
