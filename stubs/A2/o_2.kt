// Lambdas merged by the minifier (minified, no captures): 14 gives Coil's disk cache (served coil3.disk.DiskCache), 22 closes the offers sheet, others give no value.
package A2

import app.launcher.SubscriptionViewModel

class o_2(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        14 -> J2.e.a.value
        22 -> SubscriptionViewModel.offerSelection().isScreenShown.value = false
        else -> null
    }
}
