// okio ByteString (minified): wrapper handing on to the served okio.ByteString; t caches the UTF-8 text.
package G6

import okio.ByteString
import okio.ByteString.Companion.toByteString

class b_2(data: ByteArray) {
    val byteString: ByteString = data.toByteString()

    @JvmField var t: String? = null
}
