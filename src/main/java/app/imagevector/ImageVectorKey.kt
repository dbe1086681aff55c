/*
 * Pairs an ImageVector with an int of config flags as a value key: two keys are equal only when
 * both the vector and the flags are equal, so it suits hash-map lookups.
 */
package app.imagevector

import androidx.compose.ui.graphics.vector.ImageVector

class ImageVectorKey(
    val imageVector: ImageVector,
    val configFlags: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageVectorKey) return false
        if (imageVector != other.imageVector) return false
        if (configFlags != other.configFlags) return false

        return true
    }

    /**
     * Standard 31-based mix, e.g. a vector hash of 7 and flags 2 give 31*7+2 = 219.
     */
    override fun hashCode(): Int {
        var result = imageVector.hashCode()
        result = 31 * result + configFlags
        return result
    }

    override fun toString(): String {
        return "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
    }
}
