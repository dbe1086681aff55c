/*
 * Registers one activity-result launcher per import source and bundles them into
 * ScannerDependencies in a fixed order. Contracts that need a typed launch argument are adapted by
 * Input, which converts whatever the caller launches with. Results are forwarded untouched, except
 * that media-picker Uris are first turned into strings by uriStrings, before ImageUrlTransform,
 * with its kind and onResult, takes over.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import app.billing.ToolUiState
import app.fentaria.scan.ImageUrlTransform
import app.fentaria.scan.ScannerDependencies
import app.main.UriPrintDispatcher

/** Activity-result launchers for every import source; each result goes through ImageUrlTransform to onResult. */
object ImportPicker {
    /**
     * A getter, so each access builds a fresh request.
     */
    private val imagesOnly get() = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)

    /**
     * Must run inside composition, where each launcher is remembered. ScannerDependencies takes
     * the launchers by position, so reordering them changes which source each slot launches. The
     * document launchers must be launched with an array of MIME types. PickMultipleVisualMedia(2)
     * and (4) cap a selection at two and four items.
     */
    @Composable
    fun rememberLaunchers(onResult: (List<String>) -> Unit): ScannerDependencies = ScannerDependencies(
        launcher(Input(ActivityResultContracts.OpenMultipleDocuments()) { it as Array<String> }, ImageUrlTransform(6, onResult)),
        launcher(Input(ActivityResultContracts.OpenMultipleDocuments()) { it as Array<String> }, ImageUrlTransform(5, onResult)),
        launcher(Input(ActivityResultContracts.PickMultipleVisualMedia()) { imagesOnly }, uriStrings(ImageUrlTransform(2, onResult))),
        launcher(Input(ActivityResultContracts.PickMultipleVisualMedia(2)) { imagesOnly }, uriStrings(ImageUrlTransform(3, onResult))),
        launcher(Input(ActivityResultContracts.PickMultipleVisualMedia(4)) { imagesOnly }, uriStrings(ImageUrlTransform(4, onResult))),
        launcher(ScannedPages, ImageUrlTransform(7, onResult)),
        launcher(Input(ActivityResultContracts.PickVisualMedia()) { (it as? f.j_2)?.real() ?: imagesOnly }, ImageUrlTransform(0, onResult)),
        launcher(ScannedPages, ImageUrlTransform(1, onResult)),
    )

    /** The billing client, whose premium flag decides which tools open without the paywall. */
    fun createState(): ToolUiState = UriPrintDispatcher.previewDocument

    /**
     * Every result, cancelled ones included, reaches onResult as it is; the remembered launcher is
     * wrapped for ScannerDependencies.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun <O> launcher(contract: ActivityResultContract<Any?, O>, onResult: (Any?) -> Unit): d.h_2 =
        d.h_2(rememberLauncherForActivityResult(contract) { onResult(it) })

    /**
     * Media pickers return Uris; this maps each one to its string form, so a selection of three
     * gives three strings and a cancelled pick gives an empty list.
     */
    private fun uriStrings(next: (Any?) -> Unit): (Any?) -> Unit = { uris ->
        next((uris as List<*>).map { it.toString() })
    }

    /**
     * Lets a typed contract be launched with Any? by converting the argument when the intent is
     * built; results pass through unchanged.
     */
    private class Input<I, O>(
        private val contract: ActivityResultContract<I, O>,
        private val input: (Any?) -> I,
    ) : ActivityResultContract<Any?, O>() {
        /**
         * this.input is the conversion lambda, while the bare input is the launch argument it
         * converts.
         */
        override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, this.input(input))
        override fun parseResult(resultCode: Int, intent: Intent?): O = contract.parseResult(resultCode, intent)
    }

    /** The document scanner's pages, as the Uris its result intent carries. */
    private object ScannedPages : ActivityResultContract<Any?, List<String>>() {
        private val sender = ActivityResultContracts.StartIntentSenderForResult()

        /**
         * The launch argument must be an IntentSenderRequest, or the cast throws.
         */
        override fun createIntent(context: Context, input: Any?): Intent = sender.createIntent(context, input as IntentSenderRequest)

        override fun parseResult(resultCode: Int, intent: Intent?): List<String> {
            // A cancelled scan or a missing intent yields an empty list, never null.
            if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
            val clip = intent.clipData
            // Several pages arrive in clipData, one per item; without clipData the single data Uri
            // is used, and when neither is present the result is an empty list.
            val uris: List<Uri> = if (clip != null) List(clip.itemCount) { clip.getItemAt(it).uri } else listOfNotNull(intent.data)
            return uris.map { it.toString() }
        }
    }
}
