// Dynamite module version lookup (DynamiteModule.VersionPolicy.IVersions, whose served methods are obfuscated): plain stand-in interface.
package module

import android.content.Context

interface ModuleVersions {
    fun getLocalVersion(context: Context, packageName: String): Int

    fun getRemoteVersion(context: Context, packageName: String, forceStaging: Boolean): Int
}
