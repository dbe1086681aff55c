package app.scan

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The screenshots source: the device's screenshots from MediaStore, newest first, as content Uri strings. */
class ToolItem(private val context: Context) {
    val items: r6.K_2
        get() = r6.K_2(flow {
            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            context.contentResolver.query(
                collection,
                arrayOf(MediaStore.Images.Media._ID),
                "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} = ?",
                arrayOf("Screenshots"),
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) emit(ContentUris.withAppendedId(collection, cursor.getLong(0)).toString())
            }
        }.flowOn(Dispatchers.IO))
}
