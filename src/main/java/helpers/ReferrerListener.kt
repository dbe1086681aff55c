/*
 * Turns the install referrer service's setup callback into one result that holds the raw referrer
 * and its decoded utm_source. The client's connection is then closed.
 */
package helpers

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import java.net.URLDecoder
import tracking.InstallReferrerResult

/** Reads the install referrer once the connection is up, hands it to [onResult], then closes the connection. */
class ReferrerListener(
    private val onResult: (Any?) -> Any?,
    private val client: InstallReferrerClient,
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            val referrer = client.installReferrer.installReferrer
            // Only a pair whose key is exactly utm_source and that has a value counts, and only
            // the first such pair. "utm_source=my%20site&utm_medium=x" gives "my site". A null
            // referrer still reports, with a null source.
            val source = referrer?.split('&')
                ?.map { it.split('=', limit = 2) }
                ?.firstOrNull { it[0] == "utm_source" && it.size == 2 }
                ?.let { URLDecoder.decode(it[1], "UTF-8") }
            onResult(InstallReferrerResult(referrer, source))
        }
        // This runs for every response code, so a failed setup closes the connection without
        // calling onResult.
        client.endConnection()
    }

    override fun onInstallReferrerServiceDisconnected() {}
}
