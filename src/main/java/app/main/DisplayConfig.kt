/*
 * isEdgeToEdge answers with a constant true; nothing is measured.
 */
package app.main

object DisplayConfig {
    // MainActivity always enables edge-to-edge.
    fun isEdgeToEdge(): Boolean = true
}
