/*
 * Lets any okio Source be handed to i through an extension call.
 */
package app.interop.helpers

import G6.i
import okio.Source

fun Source.toByteReader() = i(this)
