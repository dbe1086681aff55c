/*
 * Turns a picker result into the List<String> that callback expects, with kind choosing how each
 * item is rewritten. Single or list results that are null or empty never reach callback. Kinds 0
 * and 1 add a recognize query, 3 and 4 add a collage query, 5 and 6 convert Uris, and 2 and other
 * kinds pass strings unchanged.
 */
package app.fentaria.scan

import android.net.Uri

// kind decides how the picked items are turned into strings before they reach the callback
class ImageUrlTransform(private val kind: Int, private val callback: (List<String>) -> Unit)
    : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A single Uri is wrapped in a one-item list, so a picked "img" arrives as
                // ["img?recognize=true"].
                val uri = value as Uri?
                if (uri != null) {
                    callback(listOf("$uri?recognize=true"))
                }
            }
            1 -> {
                // Every document gets the same recognize query as in kind 0.
                val documents = value as List<String>
                if (documents.isNotEmpty()) {
                    callback(documents.map { "$it?recognize=true" })
                }
            }
            2 -> {
                // Strings pass through unchanged; only an empty list is held back.
                val images = value as List<String>
                if (images.isNotEmpty()) {
                    callback(images)
                }
            }
            3 -> {
                val images = value as List<String>
                if (images.isNotEmpty()) {
                    // Each image gets collage=2, so ["a", "b"] becomes ["a?collage=2",
                    // "b?collage=2"].
                    callback(images.map { "$it?collage=2" })
                }
            }
            4 -> {
                val images = value as List<String>
                if (images.isNotEmpty()) {
                    // Same as kind 3 but with collage=4.
                    callback(images.map { "$it?collage=4" })
                }
            }
            5, 6 -> {
                // Both kinds take Uris and pass each one's toString form, with no query added.
                val documents = value as List<Uri>
                if (documents.isNotEmpty()) {
                    callback(documents.map { it.toString() })
                }
            }
            else -> {
                // Every unlisted kind treats the value as a list of strings and passes it
                // unchanged.
                val documents = value as List<String>
                if (documents.isNotEmpty()) {
                    callback(documents)
                }
            }
        }
    }
}
