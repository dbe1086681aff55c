// Builder merged by the minifier (Coil ImageLoader.Builder and an ML Kit log event builder): holder; the Coil side hands on to the served coil3 types.
package A3

import android.content.Context

class d_2 private constructor(@JvmField var s: Any?, @JvmField var t: Any?, @JvmField var w: Any?) {
    @JvmField var u: Any? = null
    @JvmField var v: Any? = null

    constructor(context: Context) : this(context.applicationContext, T2.b_2(coil3.request.ImageRequest.Defaults.DEFAULT), G2.f_2())

    constructor(eventKind: Int) : this(eventKind, null, null)
}
