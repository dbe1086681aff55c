package app.image

import orientation.OrientationUtil

import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri

object SampledBitmapLoader {
    /**
     * Decodes the image at [uri] with a sample size fitted to [contentRect]; where
     * [matchOrientation] is true, the result is rotated to match the orientation of [contentRect].
     */
    fun loadSampledBitmap(
        context: ContextWrapper,
        uri: Uri,
        contentRect: Rect,
        matchOrientation: Boolean,
    ): Bitmap {
        // targetSize is the longer side of contentRect. A zero-sized contentRect makes the
        // divisions below throw ArithmeticException.
        val targetSize = contentRect.width().coerceAtLeast(contentRect.height())
        // Phase 1: Decode bounds to get the source image's size.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        }
        // This size is read from the bounds-only pass, so no pixels have been allocated yet.
        val sourceRect = Rect(0, 0, options.outWidth, options.outHeight)
        val maxDimension = sourceRect.width().coerceAtLeast(sourceRect.height())

        // Phase 2: Calculate a sample size close to the targeted resolution.
        options.inJustDecodeBounds = false
        // For example, a 4000x3000 source with a 1080x1920 contentRect gives 4000/1920 = 2 when
        // matching orientation, and max(3000/1920, 4000/1080) = 3 otherwise. Sources smaller than
        // the target divide to 0, hence the floor of 1.
        options.inSampleSize = if (matchOrientation) {
            maxDimension / targetSize
        } else {
            maxOf(
                sourceRect.height() / contentRect.height(),
                sourceRect.width() / contentRect.width(),
            )
        }.coerceAtLeast(1)

        var sampledBitmap = context.contentResolver.openInputStream(uri).use {
            // A stream that cannot be opened or decoded throws NullPointerException here instead
            // of returning null.
            BitmapFactory.decodeStream(it, null, options)!!
        }

        // Rotate if needed to match the orientation of the content being displayed.
        val isPortrait = sampledBitmap.width <= sampledBitmap.height
        if (matchOrientation && OrientationUtil.isPortrait(contentRect) != isPortrait) {
            val matrix = Matrix()
            matrix.postRotate(90f)
            val rotatedBitmap = Bitmap.createBitmap(
                sampledBitmap, 0, 0, sampledBitmap.width, sampledBitmap.height, matrix, true
            )
            // createBitmap may return its source unchanged, and recycling it then would invalidate
            // the result.
            if (sampledBitmap !== rotatedBitmap) {
                sampledBitmap.recycle()
            }
            sampledBitmap = rotatedBitmap
        }
        return sampledBitmap
    }
}
