// RevenueCat EntitlementInfos: plain stand-in (billing store not served; answers unpaid).
package com.revenuecat.purchases

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }
}
