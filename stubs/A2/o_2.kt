// Lambdas merged by the minifier (minified, no captures): 14 gives Coil's disk cache (served coil3.disk.DiskCache), 22 closes nothing, others give no value.
package A2

class o_2(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        14 -> J2.e.a.value
        22 -> Unit
        else -> null
    }
}
