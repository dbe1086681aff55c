// Dynamite module version policy (DynamiteModule.VersionPolicy over ModuleVersions): plain interface; the served one takes the obfuscated IVersions, so it cannot be handed on to.
package module

import android.content.Context

interface VersionPolicy {
    fun selectModule(context: Context, packageName: String, resolver: ModuleVersions): ModuleSelection
}
