/*
 * Holds one billing offer's display text, pricing, period, trial length, bonus flag and store
 * payload.
 */
package app.billing

data class Offer(
    val id: String,
    val title: String?,
    val description: String?,
    val formattedPrice: String,
    val price: Double,
    val currency: String = "USD",
    val period: Period,
    val trialDays: Int = 0,
    val bonus: Boolean = false,
    val extra: Any? = null,
)
