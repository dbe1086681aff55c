/*
 * Packs several unrelated tasks into a no-argument function, chosen by kind, with payload cast to
 * whatever the branch needs, so a mismatched payload fails with ClassCastException. The largest
 * branch sizes an in-memory cache from the device's memory class; the others select an entry,
 * update purchase or analytics state, or just call through.
 */
package app.loader

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.fentaria.scan.Analytics2 as Analytics

import app.billing.PurchaseManager

import M.h1_2

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

class TaskFunction0(
    val payload: Any,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> listOf(payload as Pair<*, *>)

            1 -> {
                // Memory cache sized as a share of the app's memory class, smaller on low-RAM devices
                val context = (payload as A3.d_2).s as Context

                // Start at 20% of the memory class, or 15% on low-RAM devices; if the
                // ActivityManager lookup throws, the exception is swallowed and 20% stays.
                var percent = 0.2
                try {
                    val activityManager =
                        e1.b_2.b(context, ActivityManager::class.java)!! as ActivityManager
                    if (activityManager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }

                if (!(0.0 <= percent && percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }

                val weakMemoryCache = MigrationContainer(2)

                // 256 MB is used when the lookup fails; apps with FLAG_LARGE_HEAP use
                // largeMemoryClass instead.
                var memoryClass = 256
                try {
                    val activityManager =
                        e1.b_2.b(context, ActivityManager::class.java)!! as ActivityManager
                    memoryClass =
                        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                            activityManager.largeMemoryClass
                        } else {
                            activityManager.memoryClass
                        }
                } catch (e: Exception) {
                }

                // Megabytes to bytes, then scaled: 0.2 * 256 * 1048576 = 53687091.2, truncated to
                // 53687091; a memory class of 0 gives 0, which selects p5.a_2(8) below.
                val memoryCacheSize = (percent * (memoryClass * 1048576L)).toLong()

                val strongMemoryCache: O2.c_2 =
                    if (memoryCacheSize > 0L) A.x_2(memoryCacheSize, weakMemoryCache)
                    else p5.a_2(8)

                O2.a_2(strongMemoryCache, weakMemoryCache)
            }

            2 -> {
                // Keeps the last mapped entry that stays within the limit reported by the owner
                val owner = payload as H5.b_2
                // Null is returned when no candidate passes; the limit is evaluated again for each
                // candidate, and later matches overwrite earlier ones.
                var lastMatch: H5.c_2? = null
                for (item in (owner.a.g().j as Iterable<*>).asSequence().map(H5.a_2.r)) {
                    val candidate = item as H5.c_2
                    if (candidate.a.k <= (owner.b.invoke(owner, candidate) as Number).toInt()) {
                        lastMatch = candidate
                    }
                }
                lastMatch
            }

            3 -> {
                ((payload as PurchaseManager).purchasing as kotlinx.coroutines.flow.MutableStateFlow<Boolean>).value = true
                Unit
            }

            4 -> {
                val continuePrinting = (payload as kotlin.jvm.internal.C_2).r.toString()
                Analytics.instance.logEvent(
                    "Cancel Printing Dialog Shown",
                    mapOf(Pair("continue_printing", continuePrinting))
                )
                Unit
            }

            5 -> {
                (payload as Function0<*>).invoke()
                Unit
            }

            // Returns whatever c() returns; the else branch returns the list size.
            6 -> (payload as h1_2).c()

            else -> (payload as SnapshotStateList<*>).size
        }
    }
}
