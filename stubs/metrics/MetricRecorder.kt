// Metric recorder interface (library internal, invented name): plain stand-in interface.
package metrics

interface MetricRecorder {
    fun record(key: String?, data: Long)
}
