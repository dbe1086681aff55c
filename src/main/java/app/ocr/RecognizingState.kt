package app.ocr

data class RecognizingState(val image: j0.g_2) : ScanUiState {
    /**
     * Prints Recognizing(image=...) instead of the class name RecognizingState.
     */
    override fun toString(): String = "Recognizing(image=$image)"
}
