// ML Kit document scanner delegate activity: plain stand-in that forwards the scan request to the Play services scanner activity and returns its result.
package com.google.mlkit.vision.documentscanner.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

class GmsDocumentScanningDelegateActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivityForResult(j(this, intent), 0)
        }
    }

    @Deprecated("Activity result API of the platform")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        setResult(resultCode, data)
        finish()
    }

    companion object {
        @JvmStatic
        fun j(@Suppress("UNUSED_PARAMETER") context: Context, intent: Intent): Intent =
            Intent(intent)
                .setComponent(null)
                .setPackage("com.google.android.gms")
                .setAction("com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT")
    }
}
