/*
 * ScanUiState variant carrying a message, printed as Error(message=...).
 */
package app.ocr

data class ErrorState(val message: String) : ScanUiState {
    override fun toString(): String = "Error(message=$message)"
}
