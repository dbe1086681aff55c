/*
 * Two-letter language codes, 21 of them, that SupportedLanguages exposes to the language dialog.
 */
package app.ocr

/** Languages the text recognizer reads; the first is the default */
internal val ocrLanguageCodes = listOf(
    "en", "de", "es", "fr", "it", "pt", "nl", "pl", "tr", "sv", "da", "no", "fi", "cs", "ro", "hu",
    "id", "zh", "ja", "ko", "hi",
)

object SupportedLanguages {
    val languages: List<String> get() = ocrLanguageCodes
}
