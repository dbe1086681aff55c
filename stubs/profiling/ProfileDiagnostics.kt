// Profile installer diagnostics callback (invented name): plain stand-in interface.
package profiling

import java.io.Serializable

interface ProfileDiagnostics {
    fun onResultReceived(resultCode: Int, resultData: Serializable?)

    fun onDiagnosticReceived()
}
