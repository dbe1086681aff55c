// Measurement flags (Firebase measurement internal, obfuscated in the served jar): library-internal, no public API to hand on to; plain stand-in with the flags' default values.
package com.google.android.gms.internal.measurement

object U3_2 {
    @JvmField val a = Flag(false)
}
