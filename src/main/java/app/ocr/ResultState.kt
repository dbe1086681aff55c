/*
 * ScanUiState variant holding a text string, printed as Result(text=...).
 */
package app.ocr

data class ResultState(val text: String) : ScanUiState {
    override fun toString(): String = "Result(text=$text)"
}
