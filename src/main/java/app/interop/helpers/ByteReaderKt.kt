package app.interop.helpers

import G6.c_2
import G6.i

/**
 * Each call wraps the receiver in a new i.
 */
fun c_2.toByteReader() = i(this)
