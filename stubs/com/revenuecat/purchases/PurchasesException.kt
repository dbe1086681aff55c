// RevenueCat PurchasesException: plain stand-in (billing store not served; answers unpaid).
package com.revenuecat.purchases

open class PurchasesException(val error: PurchasesError) : Exception(error.message) {
    val code: PurchasesErrorCode get() = error.code
}
