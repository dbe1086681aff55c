package recognition

typealias RecognizedText = com.google.mlkit.vision.text.Text
