// RevenueCat callback-style extension functions (listenerConversions): plain stand-in (billing store not served; answers unpaid).
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreTransaction

fun Purchases.getOfferingsWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (Offerings) -> Unit,
) = Purchases.testError?.let(onError) ?: onSuccess(offerings)

fun Purchases.getCustomerInfoWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo) -> Unit,
) = onSuccess(customerInfo)

fun Purchases.restorePurchasesWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo) -> Unit,
) = Purchases.testError?.let(onError) ?: onSuccess(customerInfo)

/**
 * This always fails with StoreProblemError and userCancelled false, while RevenueCat would open
 * the store's purchase flow.
 */
fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit = { _, _ -> },
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit,
) = onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "Billing is not available for ${purchaseParams.product.id}"), false)
