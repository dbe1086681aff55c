/*
 * Three style levels; their ordinals follow the order they are declared in, starting with PRIMARY
 * at 0.
 */
package indication

enum class StyleContent { PRIMARY, SECONDARY, TERTIARY }
