// Profile installer diagnostics callback (invented name): plain interface; the served ProfileInstaller.DiagnosticsCallback has other member signatures than the first-commit copy overrides.
package profiling

import java.io.Serializable

interface ProfileDiagnostics {
    fun onResultReceived(resultCode: Int, resultData: Serializable?)

    fun onDiagnosticReceived()
}
