// ML Kit on-device TextRecognizer: plain stand-in that hands the image on to the tesseract CLI (Debian tesseract-ocr).
package com.google.mlkit.vision.text

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable
import java.io.File

class TextRecognizer(private val options: TextRecognizerOptionsInterface) : Closeable {
    /** Each run starts its own tesseract process, so there is no model to release. */
    override fun close() {}

    /**
     * Only images built from a bitmap are read, and any other InputImage fails the task with
     * INVALID_ARGUMENT, whereas ML Kit also reads media images and byte buffers.
     */
    fun process(image: InputImage): Task<Text> {
        val source = TaskCompletionSource<Text>()
        val bitmap = image.bitmapInternal
        Thread {
            try {
                source.setResult(recognize(bitmap ?: throw MlKitException("Only bitmap images are supported", MlKitException.INVALID_ARGUMENT)))
            } catch (e: Exception) {
                source.setException(e)
            }
        }.apply { isDaemon = true }.start()
        return source.task
    }

    private fun recognize(bitmap: Bitmap): Text {
        val png = File.createTempFile("ocr", ".png")
        try {
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val process = ProcessBuilder("tesseract", png.absolutePath, "stdout", "-l", options.tesseractLanguage)
                .redirectError(ProcessBuilder.Redirect.PIPE)
                .start()
            val errors = StringBuilder()
            val errorReader = Thread { errors.append(process.errorStream.bufferedReader().readText()) }.apply { start() }
            val output = process.inputStream.bufferedReader().readText()
            errorReader.join()
            if (process.waitFor() != 0) {
                throw MlKitException("Text recognition failed: ${errors.toString().trim()}", MlKitException.INTERNAL)
            }
            return Text(output.trim())
        } finally {
            png.delete()
        }
    }
}
