// Measurement flags (Firebase measurement internal, obfuscated in the served jar): library-internal, no public API to hand on to; plain stand-in with the flags' default values.
package com.google.android.gms.internal.measurement

object l3_2 {
    @JvmField val c0 = Flag(null)
    @JvmField val P = Flag(0L)
    @JvmField val C = Flag(0L)
    @JvmField val X = Flag(0L)
    @JvmField val M = Flag(0L)
    @JvmField val G = Flag(null)
}
