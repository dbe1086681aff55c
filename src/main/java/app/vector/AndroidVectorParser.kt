package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import f1.b_2
import i4.H1_2

/**
 * Wraps the XML parser of a vector drawable resource and collects the changing-configuration
 * flags of the attributes read through it.
 *
 * @property xmlParser The Android XML parser reading the vector drawable resource.
 * @property tempBuffer Helper created with a 64-element float array.
 */
class AndroidVectorParser(
    val xmlParser: XmlResourceParser,
) {
    /**
     * Nothing reads tempBuffer in this class, and equals and hashCode ignore it.
     */
    val tempBuffer = H1_2().also { it.r_3 = FloatArray(64) }

    /**
     * Accumulated changing-configuration flags of the attributes read so far.
     */
    var config = 0

    /**
     * Reads a float attribute with a fallback, returning the default if the attribute
     * is absent from the XML. Records the array's changing-configuration flags into
     * [config].
     *
     * [attr] The attribute name within the vector drawable XML.
     * [i] Index of the attribute within the [TypedArray].
     * [default] Value to use when the attribute is not specified.
     */
    fun readFloat(ta: TypedArray, attr: String, i: Int, default: Float): Float {
        // The TypedArray is read only when b_2.d accepts the parser and attribute name; otherwise
        // the default is returned untouched.
        val value = if (b_2.d(xmlParser, attr)) ta.getFloat(i, default) else default
        // Flags are recorded even when the default is returned.
        addConfig(ta.changingConfigurations)
        return value
    }

    fun addConfig(flags: Int) {
        // Flags only accumulate by OR and are never cleared, so repeating a flag has no effect.
        config = config or flags
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is AndroidVectorParser &&
                xmlParser == other.xmlParser &&
                config == other.config)
    }

    /**
     * Both config and hashCode change as reads add flags, e.g. a parser hash of 7 with config 2
     * gives 219.
     */
    override fun hashCode(): Int {
        return xmlParser.hashCode() * 31 + config
    }

    override fun toString(): String = "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
}
