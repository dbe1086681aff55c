// Measurement flag group supplier (Firebase measurement internal, obfuscated in the served jar): hands on to a served Guava Supplier of the group.
package com.google.android.gms.internal.measurement

import com.google.common.base.Supplier
import com.google.common.base.Suppliers

object w4_2 {
    @JvmField
    val s: Supplier<Any> = Suppliers.ofInstance(this)
}
