/*
 * Returns the text with its leading and trailing whitespace trimmed; line breaks inside the text
 * are kept.
 */
package ui

/** Tool descriptions as the cards show them: trimmed, on at most the lines they were written on. */
object TextFormat {
    fun format(text: String, composer: Q.o_2): String = text.trim()
}
