// Measurement Phenotype flag (Firebase measurement internal, obfuscated in the served jar): library-internal, no public API to hand on to; plain stand-in giving the flag's default value.
package com.google.android.gms.internal.measurement

class Flag(private val defaultValue: Any?) {
    fun a(): Any? = defaultValue
}
