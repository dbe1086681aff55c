// Coil ImageRequest.Defaults (minified): wrapper handing on to the served coil3.request.ImageRequest.Defaults.
package T2

import coil3.request.CachePolicy
import coil3.request.ImageRequest

class b_2(val defaults: ImageRequest.Defaults) {
    companion object {
        /** copy() of the defaults: a null argument keeps the current memory policy, disk policy or extras. */
        @JvmStatic
        fun a(current: b_2, memoryCachePolicy: CachePolicy?, diskCachePolicy: CachePolicy?, extras: G2.g_2?, @Suppress("UNUSED_PARAMETER") mask: Int): b_2 =
            b_2(
                current.defaults.copy(
                    memoryCachePolicy = memoryCachePolicy ?: current.defaults.memoryCachePolicy,
                    diskCachePolicy = diskCachePolicy ?: current.defaults.diskCachePolicy,
                    extras = extras?.extras ?: current.defaults.extras,
                ),
            )
    }
}
