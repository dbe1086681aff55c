// Dynamite module version policy (DynamiteModule.VersionPolicy over ModuleVersions): plain stand-in interface.
package module

import android.content.Context

interface VersionPolicy {
    fun selectModule(context: Context, packageName: String, resolver: ModuleVersions): ModuleSelection
}
