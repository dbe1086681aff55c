/*
 * Robolectric shadow that replaces MediaStore.Images.Media.getBitmap with a real decode of the
 * stream behind the URI.
 */
package app

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** MediaStore.Images.Media.getBitmap decoding the stream as a device does (Robolectric's own shadow returns a blank 100x100 bitmap). */
@Implements(MediaStore.Images.Media::class)
class MediaStoreImages {
    companion object {
        /**
         * use closes the stream even when decoding throws. A null stream throws at the !! check,
         * and an image that cannot be decoded gives null.
         */
        @JvmStatic @Implementation
        fun getBitmap(cr: ContentResolver, url: Uri): Bitmap? = cr.openInputStream(url)!!.use { BitmapFactory.decodeStream(it) }
    }
}
