// Dynamite module version lookup (DynamiteModule.VersionPolicy.IVersions): plain interface; the served one's methods are obfuscated (zza/zzb), so the callers' names have no public API to hand on to.
package module

import android.content.Context

interface ModuleVersions {
    fun getLocalVersion(context: Context, packageName: String): Int

    fun getRemoteVersion(context: Context, packageName: String, forceStaging: Boolean): Int
}
