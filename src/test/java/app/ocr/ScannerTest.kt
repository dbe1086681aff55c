/*
 * Drives DocumentScanner.start on a Robolectric MainActivity and checks both the request it sends
 * and what it does with the result. device() shapes the emulated hardware: total RAM, and
 * optionally an installed Play services package that resolves the scanning action. start leaves an
 * IntentSender request whose saved intent the tests read back. Dispatching a result through the
 * activity's registry runs the launcher's callback, which turns the returned clip URIs into page
 * lists through ImageUrlTransform. Each test calls device() before start, because the RAM and
 * version checks run when the scanner is started.
 */
package app.ocr

import app.fentaria.scan.DocumentScanner
import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import app.fentaria.basis.android.MainActivity
import app.fentaria.scan.ImageUrlTransform
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboIntentSender
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The document scanner as the Document scan and Scan text tools start it (DocumentScanner.start with their page limits and masks). */
@RunWith(RobolectricTestRunner::class)
class ScannerTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Every list the transform hands back is appended here, so one dispatched result adds exactly
     * one entry and tests compare the whole list.
     */
    private val pages = ArrayList<List<String>>()

    /**
     * The registry key is built from kind, so launchers of different kinds never collide. The
     * result's clip items become URI strings in item order, or an empty list when the result has
     * no clip data.
     */
    private fun launcher(kind: Int) = d.h_2(activity.activityResultRegistry.register("scan$kind", ActivityResultContracts.StartIntentSenderForResult()) { result ->
        val data = result.data
        val clip = data?.clipData
        // As the tests show, kind 1 appends ?recognize=true to each URI while kind 7 passes them
        // through unchanged.
        ImageUrlTransform(kind) { pages += it }(if (clip != null) List(clip.itemCount) { clip.getItemAt(it).uri.toString() } else emptyList<String>())
    } as androidx.activity.result.ActivityResultLauncher<Any?>)

    /**
     * Sets total RAM through the ActivityManager shadow. A null version returns early, so Play
     * services stays uninstalled.
     */
    private fun device(ramBytes: Long, gmsVersion: Int?) {
        val memory = ActivityManager.MemoryInfo().apply { totalMem = ramBytes }
        shadowOf(activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(memory)
        if (gmsVersion == null) return
        val pm = shadowOf(activity.packageManager)
        @Suppress("DEPRECATION")
        pm.installPackage(PackageInfo().apply { packageName = "com.google.android.gms"; versionCode = gmsVersion })
        // Registering both the activity and a filter for the scan action with the default category
        // lets the package manager resolve the scanning intent.
        val scanner = ComponentName("com.google.android.gms", "com.google.android.gms.mlkit.docscan.ui.DocumentScanningActivity")
        pm.addActivityIfNotPresent(scanner)
        pm.addIntentFilterForActivity(scanner, IntentFilter("com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT").apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /**
     * Under Robolectric an IntentSender is a RoboIntentSender wrapping a PendingIntent, whose
     * shadow keeps the intent it was made from.
     */
    private fun pendingIntentOf(sender: android.content.IntentSender) = shadowOf((sender as RoboIntentSender).pendingIntent)

    /**
     * Drains the main looper so queued failure callbacks run, then requires exactly one error line
     * before returning the last toast. The logged lines go into the assertion message to show what
     * was seen.
     */
    private fun failureShown(): String {
        shadowOf(Looper.getMainLooper()).idle()
        val logged = ShadowLog.getLogsForTag("App").map { it.msg }.filter { "MlScanner Error" in it }
        assertEquals(logged.toString(), 1, logged.size)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test fun scanTextLaunchesScannerAndReturnedPagesGoToRecognize() {
        // 4 GiB (4 shl 30) with version 233900000, which is one above the version the failure test
        // shows refused.
        device(4L shl 30, 233900000)
        DocumentScanner.start(activity, launcher(1), 1, 8)
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastIntentSenderRequest
        val intent = pendingIntentOf(request.intentSender).savedIntent
        assertEquals(ComponentName(activity, GmsDocumentScanningDelegateActivity::class.java), intent.component)
        // In order, the expected extras are: gallery import on, page limit 1, capture mode 1, the
        // four feature switches on, URIs in the result on, and page edit listener off. Each
        // getter's default is the opposite of the expected value, so a missing extra fails.
        assertEquals(listOf(true, 1, 1, true, true, true, true, true, false), listOf(
            intent.getBooleanExtra("boolean_extra_gallery_import_allowed", false),
            intent.getIntExtra("int_extra_page_limit_max", -1),
            intent.getIntExtra("int_extra_default_capture_mode", -1),
            intent.getBooleanExtra("boolean_extra_enable_all_new_features_by_default", false),
            intent.getBooleanExtra("boolean_extra_filter_allowed", false),
            intent.getBooleanExtra("boolean_extra_shadow_removal_allowed", false),
            intent.getBooleanExtra("boolean_extra_stain_removal_allowed", false),
            intent.getBooleanExtra("boolean_extra_request_uris_in_result_intent", false),
            intent.getBooleanExtra("boolean_extra_page_edit_listener_enabled", true),
        ))
        assertEquals(listOf(101), intent.getIntArrayExtra("int_array_extra_result_formats")!!.toList())
        assertTrue(intent.getBundleExtra("bundle_binder_extra_callbacks")!!.getBinder("bundle_binder_extra_callbacks") != null)

        // newRawUri plus addItem gives two clip items, so the callback receives a two-page list.
        val result = Intent().apply { clipData = ClipData.newRawUri("", Uri.parse("content://scans/1.jpg")).apply { addItem(ClipData.Item(Uri.parse("content://scans/2.jpg"))) } }
        activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, result)
        assertEquals(listOf(listOf("content://scans/1.jpg?recognize=true", "content://scans/2.jpg?recognize=true")), pages)
    }

    @Test fun documentScanKeepsDefaultPageLimitAndPagesGoToPrinting() {
        device(2L shl 30, 240000000)
        // A page limit of 0 reaches the intent as 0 rather than being replaced.
        DocumentScanner.start(activity, launcher(7), 0, 12)
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastIntentSenderRequest
        assertEquals(0, pendingIntentOf(request.intentSender).savedIntent.getIntExtra("int_extra_page_limit_max", -1))
        activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK,
            Intent().apply { clipData = ClipData.newRawUri("", Uri.parse("content://scans/1.jpg")) })
        assertEquals(listOf(listOf("content://scans/1.jpg")), pages)
    }

    @Test fun lowRamOrMissingPlayServicesLogsAndToasts() {
        // 1610612736 bytes is 1.5 GiB, under the 1.7 GB the message names, so the RAM check fails
        // before Play services is even looked at.
        device(1610612736L, null)
        DocumentScanner.start(activity, launcher(7), 0, 12)
        assertEquals("Device RAM is below the minimal requirement for this feature: 1.7 GB", failureShown())
        // Clearing the log lets failureShown count only the second attempt's error line.
        ShadowLog.clear()
        // 2 GiB passes the RAM check, and 233899999 sits one below the version accepted in the
        // first test.
        device(2L shl 30, 233899999)
        DocumentScanner.start(activity, launcher(7), 0, 12)
        assertEquals("Feature not available in the current version of the Google Play services", failureShown())
        // Neither failure reached the result callback.
        assertTrue(pages.isEmpty())
    }
}
