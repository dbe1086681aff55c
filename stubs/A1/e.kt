// Coil DebugLogger (minified): wrapper handing on to the served coil3.util.DebugLogger; r is its minimum level.
package A1

import coil3.util.DebugLogger
import coil3.util.Logger

class e {
    @JvmField var r: Logger.Level = Logger.Level.Debug

    val logger: Logger get() = DebugLogger(r)
}
