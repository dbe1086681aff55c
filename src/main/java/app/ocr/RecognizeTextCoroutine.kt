/*
 * Runs ML Kit text recognition on the image at the view model's link and returns the text it
 * finds. The link is parsed as a Uri and loaded through the application context, and the language
 * code picks which recognizer is built. The callback-based ML Kit task becomes one suspending
 * call: success resumes with the text, and failure resumes with the exception.
 */
package app.ocr

import android.net.Uri
import app.common.AppContext
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class RecognizeTextCoroutine(
    private val viewModel: RecognitionViewModel
) {
    suspend fun recognize(): String {
        // Both values are read once when the call starts, so a later change to language does not
        // affect a run already in progress.
        val image = viewModel.link
        val language = viewModel.language
        
        // If the caller is cancelled, the ML Kit task keeps running. Its later resume goes to a
        // continuation that is already cancelled and is ignored.
        return suspendCancellableCoroutine { continuation ->
            val success: (String) -> Unit = { continuation.resume(it) }
            val failure: (Exception) -> Unit = { continuation.resumeWithException(it) }
            val imageUri = Uri.parse(image)
            // If the file cannot be read, fromFilePath throws here, before any recognizer exists,
            // and the exception leaves recognize() directly.
            val inputImage = InputImage.fromFilePath(AppContext.get(), imageUri)
            // scripts other than Latin need their own recognizer model
            val recognizer = when (language) {
                "zh" -> TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())
                "ko" -> TextRecognition.getClient(KoreanTextRecognizerOptions.Builder().build())
                "ja" -> TextRecognition.getClient(JapaneseTextRecognizerOptions.Builder().build())
                "hi" -> TextRecognition.getClient(DevanagariTextRecognizerOptions.Builder().build())
                else -> TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            }
            // Only one of the two listeners fires for the task, so the continuation is resumed
            // once. The recognizer is closed once the task completes.
            recognizer.process(inputImage)
                .addOnSuccessListener { success(it.text) }
                .addOnFailureListener { failure(it) }
                .addOnCompleteListener { recognizer.close() }
        }
    }
}
