/*
 * Chooses by kind among three results: the disk cache held in J2.e.a, a list of pairs built from
 * the sorted entries of W2.e.a, or a list built from the sorted entries of W2.e.b.
 */
package app.loader

import coil3.Uri
import coil3.disk.DiskCache
import kotlin.jvm.internal.H_2

class ServiceLoaderProvider(
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> J2.e.a.value as DiskCache

            1 -> {
                // Each element must cast to S2.a_2 or invoke throws; a pair is added only when
                // H_2.a returns a non-null type for Uri.
                val targets = (W2.e.a.value as List<Any?>).sortedWith(A5.d_2(1))
                val result = ArrayList<Pair<*, *>>()
                for (index in 0 until targets.size) {
                    targets[index] as S2.a_2<Any>

                    val firstProducer = A2.o_2(5)
                    val secondProducer = A2.o_2(4)
                    P2.b_2.r
                    val factory = b4.w_2(9)
                    c4.e4_2.b(firstProducer)
                    c4.e4_2.b(secondProducer)

                    val type = H_2.a(Uri::class.java)
                    val entry = if (type != null) Pair(factory, type) else null
                    if (entry != null) {
                        result.add(entry)
                    }
                }
                result
            }

            else -> {
                val targets = (W2.e.b.value as List<Any?>).sortedWith(A5.d_2(2))
                val result = ArrayList<Pair<*, *>>()
                // An empty list yields an empty result; any element leads to a ClassCastException.
                if (targets.size > 0) {
                    targets[0]!!.javaClass
                    throw ClassCastException()
                }
                result
            }
        }
}
