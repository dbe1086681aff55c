/*
 * Starts the on-device document scanner from MainActivity and reports analytics events as log
 * lines. launch builds the scanner options, sends a UI-create event, then runs
 * checkScannerAvailability. Only when that check returns null does launch build the scanner
 * intent, wrap a copy of it in an immutable PendingIntent and put its IntentSender in scannerTask;
 * otherwise scannerTask already holds the error. Both paths end by attaching the same listeners,
 * all backed by one MlScanErrorHandler, while two fields on w5.b_2 are shared across launches: a
 * flag guarding a call to r5.h_2.b and a counter that hands out request codes. The EventLogger
 * methods only format their arguments into AnalyticsLogger entries.
 */
package app.fentaria.scan

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import app.fentaria.basis.android.MainActivity
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import app.paywall2.L5_2
import app.paywall2.d5_2
import app.paywall2.e5
import app.paywall2.r0_2
import app.logging.AnalyticsLogger

object DocumentScannerLauncher : EventLogger {
    @JvmStatic
    fun launch(
        activity: MainActivity,
        scannerMlPicker: d.h_2,
        pageLimit: Int = 0,
    ) {
        // Created first so that one handler serves both the failure listener and, through
        // ActionHandler, the success listener attached at the end of launch.
        val callback =
            MlScanErrorHandler(
                scannerMlPicker,
                activity,
            )

        val optionsBuilder = v5.a_2()
        optionsBuilder.a = true
        // With the default of 0 no page limit is written and optionsBuilder.b keeps its existing
        // value; launch(activity, picker, 5) stores 5.
        if (pageLimit > 0) {
            O3.z_2.a("pageLimit should be be greater than or equal to 1", pageLimit > 0)
            optionsBuilder.b = pageLimit
        }
        // copyOf(1) turns the empty array into a one-element array holding 0, which the next line
        // overwrites, so the array has exactly one entry.
        optionsBuilder.c = IntArray(0).copyOf(1)
        optionsBuilder.c[0] = 101
        optionsBuilder.d = true
        optionsBuilder.e = true
        optionsBuilder.f = true
        optionsBuilder.g = true
        val options = v5.b_2(optionsBuilder)

        val scanner = w5.b_2(options)

        // Both clocks are captured once here: elapsedRealtime is monotonic and unaffected by
        // wall-clock changes, while currentTimeMillis is wall time. Every failure path passes both
        // values to scanner.b.
        val startTimeMs = SystemClock.elapsedRealtime()
        val startTimeMillis = System.currentTimeMillis()
        val applicationContext = activity.applicationContext

        // Report that the scanner UI is being created
        val eventConfig = A3.d_2(7)
        val eventDetails = i2.i()
        eventDetails.t_3 = scanner.t
        eventConfig.w = L5_2(eventDetails)
        val uiCreateEvent = i2.c_2(eventConfig)
        val eventType = e5.ON_DEVICE_DOCUMENT_SCANNER_UI_CREATE
        // The event is sent before any availability check, so the UI-create event is recorded even
        // on devices that are rejected below.
        scanner.u.a(uiCreateEvent, eventType)

        // Returns a failed task when the scanner cannot run on this device, or null when it can be started.
        fun checkScannerAvailability(
            startTimeMs: Long,
            startTimeMillis: Long,
        ): l4.o_2<IntentSender>? {
            // Check if the device has enough RAM
            val activityManager =
                applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            if (activityManager != null) {
                // If no ActivityManager is returned, the RAM check is skipped entirely and the
                // device is treated as having enough memory.
                val memoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)
                // Bytes are divided by 1024 three times: a totalMem of 2147483648 gives 2.0 and
                // passes, while 1610612736 gives 1.5 and fails the 1.7 check below.
                val totalMemoryInGb = (memoryInfo.totalMem / 1024.0f / 1024.0f / 1024.0f)
                val ramMessage = "total RAM (GB) = $totalMemoryInGb"
                // isLoggable checks the level set for this tag, so the message is only written
                // when DEBUG is enabled for it; the same pattern repeats below.
                if (Log.isLoggable("GmsDocumentScannerImpl", Log.DEBUG)) {
                    Log.d("GmsDocumentScannerImpl", ramMessage)
                }
                if (totalMemoryInGb < 1.7f) {
                    scanner.b(d5_2.LOW_MEMORY, startTimeMs, startTimeMillis)
                    return l4.i.d(
                        MlKitException("Device RAM is below the minimal requirement for this feature: 1.7 GB", 18),
                    )
                }
            }

            // The flag is set only after r5.h_2.b returns, so later launches in this process that
            // read it as true skip that call, and a throw leaves it unset.
            if (!w5.b_2.w) {
                r5.h_2.b(
                    applicationContext,
                    scanner.s,
                )
                w5.b_2.w = true
            }

            // Ensure that the current version of Google Play services is available.
            val gmsVersion = K3.f_2.a(applicationContext)
            val versionMessage = "gmsVersion=$gmsVersion"
            if (Log.isLoggable("GmsDocumentScannerImpl", Log.DEBUG)) {
                Log.d("GmsDocumentScannerImpl", versionMessage)
            }
            // Both conditions must hold. A version below the threshold, or a current version whose
            // scan action resolves to no activity, falls through to the same error with code 14.
            if (gmsVersion >= 233900000) {
                val isDocScanActivityAvailable =
                    Intent()
                        .setPackage("com.google.android.gms")
                        .setAction("com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT")
                        .resolveActivity(
                            applicationContext.packageManager,
                        ) != null
                val availabilityMessage = "isDocScanActivityAvailable=$isDocScanActivityAvailable"
                if (Log.isLoggable("GmsDocumentScannerImpl", Log.DEBUG)) {
                    Log.d("GmsDocumentScannerImpl", availabilityMessage)
                }
                if (isDocScanActivityAvailable) {
                    return null
                }
            }
            scanner.b(d5_2.GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD, startTimeMs, startTimeMillis)
            return l4.i.d(
                MlKitException(
                    "Feature not available in the current version of the Google Play services",
                    14,
                ),
            )
        }

        var scannerTask: l4.o_2<IntentSender>? =
            checkScannerAvailability(startTimeMs, startTimeMillis)
        if (scannerTask == null) {
            // Intent has no public extra for a raw IBinder, so the binder is registered under the
            // callbacks interface descriptor, put in a Bundle, and that Bundle is stored as an
            // intent extra under the same key.
            val binder = w5.a_2(3)
            binder.attachInterface(binder, "com.google.mlkit.vision.docscan.ui.aidls.IDocumentScannerCallbacks")
            val extras = Bundle()
            extras.putBinder("bundle_binder_extra_callbacks", binder)

            val delegateIntent =
                Intent(activity, GmsDocumentScanningDelegateActivity::class.java)
                    .putExtra("boolean_extra_request_uris_in_result_intent", true)
            val scannerExtras =
                Intent()
                    .putParcelableArrayListExtra("uri_array_extra_initial_image_uris", null)
                    .putExtra("int_extra_default_capture_mode", 1)
                    .putExtra("boolean_extra_flash_mode_change_allowed", true)
            val scannerOptions = scanner.r
            // Each option value is read from scanner.r and placed under its own extra key, and the
            // page edit listener extra is always false. setFlags replaces all existing flags with
            // the read-URI grant instead of adding to them.
            var pageEditActivityIntent =
                delegateIntent
                    .putExtras(
                        scannerExtras
                            .putExtra(
                                "boolean_extra_gallery_import_allowed",
                                scannerOptions.a,
                            )
                            .putExtra(
                                "int_extra_page_limit_max",
                                scannerOptions.b,
                            )
                            .putExtra(
                                "boolean_extra_page_edit_listener_enabled",
                                false,
                            )
                            .putExtra(
                                "int_array_extra_result_formats",
                                scannerOptions.c,
                            )
                            .putExtra(
                                "boolean_extra_enable_all_new_features_by_default",
                                scannerOptions.d,
                            )
                            .putExtra(
                                "boolean_extra_filter_allowed",
                                scannerOptions.e,
                            )
                            .putExtra(
                                "boolean_extra_shadow_removal_allowed",
                                scannerOptions.f,
                            )
                            .putExtra(
                                "boolean_extra_stain_removal_allowed",
                                scannerOptions.g,
                            ),
                    )
                    .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .putExtra("bundle_binder_extra_callbacks", extras)
            // Only when the app itself runs under the Play services package name is the intent
            // passed through GmsDocumentScanningDelegateActivity.j and pointed straight at the
            // scanning activity; any other app keeps the delegate activity as its component.
            if (applicationContext.packageName == "com.google.android.gms") {
                pageEditActivityIntent =
                    GmsDocumentScanningDelegateActivity.j(applicationContext, pageEditActivityIntent)
                        .setComponent(
                            ComponentName(
                                "com.google.android.gms",
                                "com.google.android.gms.mlkit.docscan.ui.DocumentScanningActivity",
                            ),
                        )
            }

            // Post-increment: this launch uses the current value and the next launch gets one
            // more. PendingIntents from successive launches therefore differ by request code and
            // are not matched to an earlier one.
            val requestCodeForActivity: Int = w5.b_2.x++

            // Mutability flag checks before creating the PendingIntent; unset intent parts are
            // only filled in when the PendingIntent is mutable.
            if (pageEditActivityIntent.component == null) {
                // Both branches above give the intent an explicit component before this check
                // runs.
                throw IllegalArgumentException("Must set component on Intent.")
            }
            if (r0_2.a(0, 1)) {
                if (r0_2.a(PendingIntent.FLAG_IMMUTABLE, PendingIntent.FLAG_IMMUTABLE)) {
                    throw IllegalArgumentException("Cannot set mutability flags if PendingIntent.FLAG_IMMUTABLE is set.")
                }
            } else if (!r0_2.a(PendingIntent.FLAG_IMMUTABLE, PendingIntent.FLAG_IMMUTABLE)) {
                throw IllegalArgumentException("Must set PendingIntent.FLAG_IMMUTABLE for SDK >= 23 if no parts of intent are mutable.")
            }
            // The PendingIntent wraps a copy, so the package, action, category, data and clip data
            // filled in below never touch pageEditActivityIntent.
            val pendingIntentTarget = Intent(pageEditActivityIntent)
            if (!r0_2.a(PendingIntent.FLAG_IMMUTABLE, PendingIntent.FLAG_IMMUTABLE)) {
                if (pendingIntentTarget.getPackage() == null) {
                    pendingIntentTarget.setPackage(pendingIntentTarget.component!!.packageName)
                }
                if (!r0_2.a(0, 3) && pendingIntentTarget.action == null) {
                    pendingIntentTarget.setAction("")
                }
                if (!r0_2.a(0, 9) && pendingIntentTarget.categories == null) {
                    pendingIntentTarget.addCategory("")
                }
                if (!r0_2.a(0, 5) && pendingIntentTarget.data == null) {
                    pendingIntentTarget.setDataAndType(Uri.EMPTY, "*/*")
                }
                if (!r0_2.a(0, 17) && pendingIntentTarget.clipData == null) {
                    pendingIntentTarget.setClipData(r0_2.a)
                }
            }
            // FLAG_IMMUTABLE means whoever fires the IntentSender cannot fill in or change the
            // wrapped intent.
            val pendingIntent: PendingIntent? =
                PendingIntent.getActivity(
                    activity,
                    requestCodeForActivity,
                    pendingIntentTarget,
                    PendingIntent.FLAG_IMMUTABLE,
                )

            scannerTask =
                if (pendingIntent == null) {
                    // A null PendingIntent is logged as UNKNOWN_ERROR with both start times, and
                    // an MlKitException with code 13 is passed to l4.i.d.
                    scanner.b(d5_2.UNKNOWN_ERROR, startTimeMs, startTimeMillis)
                    l4.i.d(
                        MlKitException(
                            "Failed to create IntentSender",
                            13,
                        ),
                    )
                } else {
                    l4.i.e(pendingIntent.intentSender)
                }
        }

        // By this point scannerTask is non-null on every path: it holds either the availability
        // check's result or the value assigned just above.
        val purchasesInfoExtractor = ActionHandler(callback, 0)
        val successListener = ResultListener(purchasesInfoExtractor, 0)
        scannerTask.c(l4.h_2.a, successListener)
        // The failure side gives the handler to ResultListener directly with 1, while the success
        // side above goes through ActionHandler and ResultListener with 0.
        scannerTask.b(
            ResultListener(callback, 1),
        )
    }

    override fun logEvent(
        event: String,
        map: Map<String, Any?>?,
    ) {
        // A null map appends an empty string, so the line ends after the event name and a trailing
        // space.
        AnalyticsLogger.log(LogLevel.ANALYTICS, "logEvent: $event ${map?.toString() ?: ""}")
    }

    override fun setUserProperty(
        property: String,
        value: String,
    ) {
        // Property and value are joined as "property = value"; nothing is stored in this object.
        AnalyticsLogger.log(LogLevel.ANALYTICS, "setUserProperty: $property = $value")
    }

    override fun logScreen(property: String) {
        AnalyticsLogger.log(LogLevel.ANALYTICS, "incrementUserProperty: $property")
    }
}
