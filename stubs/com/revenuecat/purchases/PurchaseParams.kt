// RevenueCat PurchaseParams: plain stand-in (billing store not served; answers unpaid).
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.StoreProduct

class PurchaseParams(val activity: Activity, val product: StoreProduct) {
    class Builder(private val activity: Activity, private val product: StoreProduct) {
        fun build(): PurchaseParams = PurchaseParams(activity, product)
    }
}
