package app.ocr

/** What the recognize screen shows */
sealed interface ScanUiState

/** Loading the image */
object InitialState : ScanUiState

/** Recognition found no text */
object FailedState : ScanUiState
