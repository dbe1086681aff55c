// Dynamite module version policy (DynamiteModule.VersionPolicy over ModuleVersions): plain interface; the served one takes the obfuscated IVersions, so it cannot be handed on to.
package module

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult

interface VersionPolicy {
    fun selectModule(context: Context, packageName: String, resolver: ModuleVersions): SelectionResult
}
