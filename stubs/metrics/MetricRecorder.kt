// Metric recorder interface (invented name): library-internal, no public API to hand on to; plain interface the first-commit copy implements.
package metrics

interface MetricRecorder {
    fun record(key: String?, data: Long)
}
