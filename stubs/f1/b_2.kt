// TypedArrayUtils (androidx.core, minified): hands on to the served androidx.core.content.res.TypedArrayUtils.
package f1

import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

object b_2 {
    @JvmStatic
    @Suppress("RestrictedApi")
    fun d(parser: XmlPullParser, attrName: String): Boolean = TypedArrayUtils.hasAttribute(parser, attrName)
}
