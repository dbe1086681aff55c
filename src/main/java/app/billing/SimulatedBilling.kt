/*
 * Adapts a BillingService to the ToolUiState client. Loading offers waits on the service's
 * connection, while refresh and purchase go straight to the service. The companion holds the fixed
 * offers the simulated service is built with.
 */
package app.billing

/** The billing client over the app's own simulated billing. It never grants premium. */
class SimulatedBilling(private val service: BillingService) : ToolUiState() {
    /**
     * Built from null, where the RevenueCat client passes its metadata flow.
     */
    override val flow = r6.Z_2(null)

    /**
     * products is filled before connected turns true, so anything reacting to the connection finds
     * the offers already there; if awaitConnection throws, neither flow changes.
     */
    override suspend fun loadProducts(): List<Offer> {
        val offers = service.awaitConnection()
        products.value = Result.success(offers)
        connected.value = true
        return offers
    }

    override fun refresh() = service.retryConnection()

    override fun launchPurchase(offer: Offer) = service.purchase(offer)

    companion object {
        // Five offers with distinct ids; the last two are yearly variants, one with a three-day
        // trial and one at a lower price marked as bonus.
        val testOffers = listOf(
            Offer("test_week", "Weekly", null, "$4.99", 4.99, period = Period.WEEK),
            Offer("test_month", "Monthly", null, "$9.99", 9.99, period = Period.MONTH),
            Offer("test_year", "Yearly", null, "$39.99", 39.99, period = Period.YEAR),
            Offer("test_year_trial", "Yearly", null, "$39.99", 39.99, period = Period.YEAR, trialDays = 3),
            Offer("test_year_bonus", "Yearly", null, "$19.99", 19.99, period = Period.YEAR, bonus = true),
        )
    }
}
