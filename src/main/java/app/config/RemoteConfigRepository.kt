/*
 * Gives one entry point for remote settings; it delegates to RemoteSettings.getSettings and
 * suspends until that returns.
 */
package app.config

import app.fentaria.scan.RemoteConfig
import app.fentaria.scan.RemoteSettings

object RemoteConfigRepository {
    // The mapped config, or the defaults while none has arrived.
    suspend fun fetch(): RemoteConfig = RemoteSettings.getSettings()
}
