// okio buffered source (RealBufferedSource, minified): wrapper handing on to the served okio buffer().
package G6

import okio.BufferedSource
import okio.Source
import okio.buffer

class i(source: Source) {
    val source: BufferedSource = source.buffer()
}
