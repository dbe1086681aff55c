// RevenueCat Offerings: plain stand-in (billing store not served; answers unpaid).
package com.revenuecat.purchases

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    fun getOffering(identifier: String): Offering? = all[identifier]

    /**
     * This is always null, whereas RevenueCat resolves the offering set for the placement.
     */
    fun getCurrentOfferingForPlacement(placementId: String): Offering? = null
}
