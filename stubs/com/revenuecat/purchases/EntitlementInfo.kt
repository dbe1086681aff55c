// RevenueCat EntitlementInfo: plain stand-in (billing store not served; answers unpaid).
package com.revenuecat.purchases

class EntitlementInfo(val identifier: String, val isActive: Boolean)
