/*
 * Loads a bitmap from a URI string, sampled to fit the given width and height, and wraps it in a
 * BitmapResult. It can be called as a suspend lambda, and the scope passed in is ignored.
 */
package app.main

import android.graphics.Rect
import android.net.Uri
import app.graphics.BitmapResult
import app.image.SampledBitmapLoader
import kotlinx.coroutines.CoroutineScope

class BitmapLoadTask(
	val uri: String,
	val width: Int,
	val height: Int
) : suspend (CoroutineScope) -> BitmapResult {
	override suspend fun invoke(scope: CoroutineScope) = run()

	suspend fun run(): BitmapResult {
		val app = AppState.getApp()
		val newUri = Uri.parse(uri)
		val bitmap = SampledBitmapLoader.loadSampledBitmap(app, newUri, Rect(0, 0, width, height), false)
		return BitmapResult(bitmap)
	}
}
