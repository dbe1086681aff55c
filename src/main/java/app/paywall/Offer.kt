/*
 * Holds one product for display: decimal price, billing period, trial length and the store product
 * used to buy it.
 */
package app.paywall

import app.billing.Period
import com.revenuecat.purchases.models.StoreProduct

data class Offer(
    val id: String,
    val title: String?,
    val description: String?,
    val formattedPrice: String,
    val price: Double,
    val currency: String,
    val period: Period,
    val trialDays: Int,
    val platformProduct: StoreProduct)
