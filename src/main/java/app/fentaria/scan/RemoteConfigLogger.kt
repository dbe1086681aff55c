package app.fentaria.scan

import logging.AnalyticsLogger

suspend fun Data.log() {
    // Every field of Data lands in this single line through its generated toString.
    AnalyticsLogger.log(LogLevel.INFO, "RemoteConfig2: $this")
}
