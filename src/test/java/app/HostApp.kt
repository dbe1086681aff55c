/*
 * Test application that creates the app's declared content providers itself, before the App's own
 * onCreate runs, after first clearing ML Kit's stored context.
 */
package app

import android.content.ContentProvider
import android.content.pm.PackageManager
import app.fentaria.basis.android.App
import com.google.mlkit.common.sdkinternal.MlKitContext

/**
 * The real App as a device starts it: a device creates the manifest's content providers (Firebase's init
 * provider, androidx.startup's) before Application.onCreate, which Robolectric does not do.
 */
open class HostApp : App() {
    override fun onCreate() {
        // Each test is a new process on a device: ML Kit's init provider expects its context not yet set.
        MlKitContext::class.java.getDeclaredField("zzb").apply { isAccessible = true }.set(null, null)
        // Providers with a higher initOrder are created first, as Android orders them. attachInfo
        // runs each provider's onCreate, and a package with no providers gives an empty list.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it) }
        // Called last, so the App starts with every provider already attached.
        super.onCreate()
    }
}
