// Key command runner lambda (Compose foundation text, minified): library-internal, no public API to hand on to; plain stand-in that reports the key as not consumed.
package A

import kotlin.jvm.internal.C_2

class s_2(
    @JvmField val command: H.r0_2.KeyCommand,
    @JvmField val input: H.r0_2,
    @JvmField val consumed: C_2,
    @JvmField val kind: Int,
) : (L.O) -> Unit {
    override fun invoke(edit: L.O) {
        consumed.r = false
    }
}
