/*
 * Handles a tap on a tool tile. It logs the tap to Analytics2, then opens the paywall for a
 * premium tool the user lacks; otherwise it starts that tool's flow. The web tool calls
 * onCameraClick, and the contacts tool may stop at onPlatformBlocked. Every other path dispatches
 * on item.pickType to a launcher from ScannerDependencies or to DocumentScanner.
 */
package app.launcher

import android.widget.Toast

import app.fentaria.scan.DocumentScanner
import app.fentaria.scan.Analytics2
import app.fentaria.scan.ImportSource as PickType
import app.fentaria.scan.ScannerDependencies

import app.common.AppContext
import platform.OsInfo

import app.billing.ToolUiState

import ui.PaywallNavigator

class ToolClickAction(
    val item: ToolItem,
    val viewModel: ToolUiState,
    val onCameraClick: () -> Unit,
    val onPlatformBlocked: () -> Unit,
    val launchers: ScannerDependencies
) : () -> Unit {
    override fun invoke() {
        val analytics = Analytics2.instance
        val tag = item.tag
        // lastTag is set before any branch runs, so it holds this tool's tag even when the paywall
        // opens.
        Analytics2.lastTag = tag
        analytics.count(tag + "_tap_times")
        analytics.logEvent("Function Tap", mapOf("func" to tag))
        // Premium tools open the paywall for users without premium
        if (item.isPremium && !(viewModel.premiumState().value as Boolean)) {
            PaywallEntry.lazyHolder
            PaywallNavigator.get().open(item.tag)
        } else {
            val titleRes = item.titleRes
            if (titleRes == R.string.func_web) {
                onCameraClick()
            } else {
                if (titleRes == R.string.func_contacts) {
                    // Only the contacts tool reaches this test; when m6.o_2.l(OsInfo.name,
                    // "Android") is false, it falls through to the pickType dispatch.
                    if (m6.o_2.l(OsInfo.name, "Android")) {
                        onPlatformBlocked()
                        return
                    }
                }
                val pickType = item.pickType
                // A null pickType ends the tap after the analytics calls, with no further action.
                if (pickType != null) {
                    when (pickType) {
                        PickType.SCREENSHOTS -> {
                            val mimeTypes = arrayOf("image/*")
                            launchers.screenshotPicker.a(mimeTypes)
                        }
                        PickType.FILES -> {
                            val filePicker = launchers.filePicker
                            // Only this launch is wrapped: an exception from filePicker.a is
                            // caught and shown as a short Toast instead of propagating.
                            runCatching {
                                filePicker.a(arrayOf("image/*", "application/pdf"))
                            }.onFailure {
                                Toast.makeText(AppContext.context(), "Can't open file selection", 0).show()
                            }
                        }
                        PickType.IMAGES -> launchers.imagePicker.a(Unit)
                        PickType.IMAGES_2 -> launchers.twoImagePicker.a(Unit)
                        PickType.IMAGES_4 -> launchers.fourImagePicker.a(Unit)
                        // Both scanner types call DocumentScanner.start with the current activity;
                        // SCANNER_TEXT differs by using textScannerLauncher and the arguments 1
                        // and 8 instead of 0 and 12.
                        PickType.SCANNER -> DocumentScanner.start(AppContext.activity(), launchers.scannerLauncher, 0, 12)
                        PickType.IMAGE_TEXT -> {
                            val imageOnly = g.c_2.a
                            val defaultType = g.b_2.a
                            val request = f.j_2()
                            request.a = defaultType
                            request.a = imageOnly
                            launchers.textImagePicker.a(request)
                        }
                        PickType.SCANNER_TEXT -> DocumentScanner.start(AppContext.activity(), launchers.textScannerLauncher, 1, 8)
                        PickType.CONTACTS -> TODO("You must use Platform.SelectAndroidContacts")
                    }
                }
            }
        }
    }
}
