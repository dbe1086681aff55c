// RevenueCat Amazon billing proxy receiver: plain stand-in (billing store not served; answers unpaid); it closes the proxy activity when told to.
package com.revenuecat.purchases.amazon.purchasing

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ProxyAmazonBillingActivityBroadcastReceiver(private val activity: Activity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        activity.finish()
    }
}
