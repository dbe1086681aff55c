/*
 * Pairs a Resources.Theme with a resource id as a value key, equal and hashing alike only when
 * both the theme and the id match.
 */
package app.imagevector

import android.content.res.Resources

class ThemeKey(
    val theme: Resources.Theme,
    val resourceId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeKey) return false
        if (theme != other.theme) return false
        if (resourceId != other.resourceId) return false

        return true
    }

    /**
     * Same 31-based mix: a theme hash of 1 and id 5 give 31*1+5 = 36.
     */
    override fun hashCode(): Int {
        var result = theme.hashCode()
        result = 31 * result + resourceId
        return result
    }

    override fun toString(): String {
        return "Key(theme=$theme, id=$resourceId)"
    }
}
