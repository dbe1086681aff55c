// RevenueCat PurchasesErrorCode: plain stand-in (billing store not served; answers unpaid).
package com.revenuecat.purchases

/**
 * Only StoreProblemError is defined here, unlike RevenueCat's enum with its many error codes.
 */
enum class PurchasesErrorCode(val description: String) {
    StoreProblemError("There was a problem with the store."),
}
