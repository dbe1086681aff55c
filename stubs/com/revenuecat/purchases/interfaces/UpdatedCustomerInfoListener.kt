// RevenueCat UpdatedCustomerInfoListener: plain stand-in (billing store not served; answers unpaid).
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo

fun interface UpdatedCustomerInfoListener {
    fun onReceived(customerInfo: CustomerInfo)
}
