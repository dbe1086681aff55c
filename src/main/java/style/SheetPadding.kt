package style

/** Space kept free at the bottom of the offer sheet, in dp. */
data class SheetPadding(val bottom: Float)
