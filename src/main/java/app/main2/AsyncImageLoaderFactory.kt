/*
 * Builds a loader from the builder that A3.d_2 returns for the context. It first writes settings
 * into the builder's fields: two ENABLED cache policies, a lazy on d.u, an extra entry in the
 * shared map, and the listener. It then reads those fields back to create ImageLoaderOptions,
 * which G2.l_2 wraps and returns.
 */
package app.main2

import android.content.Context
import app.loader.ImageLoaderOptions
import app.loader.ServiceLoaderProvider
import app.loader.TaskFunction0
import app.main.AppConfig
import app.interop.helpers.e4_2
import coil3.request.CachePolicy
import coil3.util.Logger
import java.util.Collections
import n.G0_2

// Builds the app's image loader; debug builds get a debug-level logger.
object AsyncImageLoaderFactory : (Context) -> Any {
    override fun invoke(context: Context): Any {
        val d = A3.d_2(context)
        val enabled = CachePolicy.ENABLED
        // The second call is given m, the result of the first, so both ENABLED settings end up in
        // d.t.
        val m = T2.b_2.a(d.t as T2.b_2, enabled, null, null, 4063)
        d.t = m
        d.t = T2.b_2.a(m, null, enabled, null, 4031)
        d.u = e4_2.b(A2.o_2(14))
        val globalContainer = d.w as G2.f_2
        globalContainer.a.put(T2.d_2.a, D4.c_2(11))
        val mgrClient: A1.e?
        if (AppConfig.isDebug()) {
            val client = A1.e()
            client.r = Logger.Level.Debug
            mgrClient = client
        } else {
            mgrClient = null
        }
        d.v = mgrClient
        val current = d.t as T2.b_2
        val migrationMap = globalContainer.a
        val size = migrationMap.size
        // Takes a read-only snapshot of the map: no entries gives emptyMap, one entry gives a
        // singleton map, and two or more give an unmodifiable LinkedHashMap copy in insertion
        // order. Later puts to the shared map therefore do not reach the loader.
        val newMap: Map<*, *> = if (size != 0) {
            if (size != 1) {
                Collections.unmodifiableMap(LinkedHashMap(migrationMap))
            } else {
                val entry = migrationMap.entries.first()
                Collections.singletonMap(entry.key, entry.value)
            }
        } else {
            emptyMap<Any?, Any?>()
        }
        val m2 = T2.b_2.a(current, null, null, G2.g_2(newMap), 2047)
        val req1 = e4_2.b(TaskFunction0(d, 1))
        val carrier = d.u as Lazy<Any?>?
        val req2 = if (carrier == null) e4_2.b(ServiceLoaderProvider(0)) else carrier
        val g0 = G0_2(emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>())
        val listener = d.v as A1.e?
        val options = ImageLoaderOptions(d.s as Context, m2, req1, req2, g0, listener)
        return G2.l_2(options)
    }
}
