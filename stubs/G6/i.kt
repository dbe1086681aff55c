// okio buffered source (RealBufferedSource, minified): wrapper handing on to the served okio buffer().
package G6

import okio.BufferedSource
import okio.buffer

class i(source: c_2) {
    val source: BufferedSource = source.buffer()
}
