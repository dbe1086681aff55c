// RevenueCat Offering: plain stand-in (billing store not served; answers unpaid).
package com.revenuecat.purchases

class Offering(val identifier: String, val metadata: Map<String, Any>, val availablePackages: List<Package>)
