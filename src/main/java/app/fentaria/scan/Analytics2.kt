/*
 * Fans every logging call out to Analytics and then to DocumentScannerLauncher, in that order.
 * funcName is the one piece of shared state: lastTag writes it, and printSource, currentFeature
 * and each Files Printed event read it.
 */
package app.fentaria.scan

/** The analytics facade: hands every call on to each of the app's EventLoggers. */
object Analytics2 : EventLogger {
    val instance: Analytics2 get() = this

    @JvmField
    val logger: EventLogger = this

    /**
     * Built on first use, so neither logger is touched before the first call.
     */
    private val loggers: List<EventLogger> by lazy { listOf(Analytics, DocumentScannerLauncher) }

    var screenName: String = ""
    var funcName: String = ""
    val printSource: String get() = funcName

    /**
     * If a logger throws, the loggers after it miss the call.
     */
    override fun logEvent(name: String, params: Map<String, Any?>?) = loggers.forEach { it.logEvent(name, params) }

    override fun setUserProperty(key: String, value: String) = loggers.forEach { it.setUserProperty(key, value) }

    override fun logScreen(screen: String) = loggers.forEach { it.logScreen(screen) }

    /**
     * Counts are logged as screen views, not as events.
     */
    fun incrementCounter(name: String) = logScreen(name)

    /**
     * With funcName "scan" and count 3, the event carries func=scan and count=3.
     */
    fun logFilesPrinted(count: Int) = logEvent("Files Printed", mapOf("func" to funcName, "count" to count))

    // The names the tool and navigation actions call.
    fun count(name: String) = incrementCounter(name)
    fun track(name: String, params: Map<String, Any?>?) = logEvent(name, params)
    var lastTag: String
        get() = funcName
        set(value) { funcName = value }
    val currentFeature: String get() = funcName
}
