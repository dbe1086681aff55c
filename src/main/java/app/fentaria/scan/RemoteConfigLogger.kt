package app.fentaria.scan

import app.logging.AnalyticsLogger
import kotlin.coroutines.Continuation

suspend fun RemoteConfig.log() {
    // Every field of Data lands in this single line through its generated toString.
    AnalyticsLogger.log(LogLevel.INFO, "RemoteConfig2: $this")
}

// Logs each config the settings flow passes on.
class RemoteConfigLogger(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = (value as RemoteConfig).log()
}
