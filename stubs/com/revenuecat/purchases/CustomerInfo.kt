// RevenueCat CustomerInfo: plain stand-in (billing store not served; answers unpaid).
package com.revenuecat.purchases

class CustomerInfo(val entitlements: EntitlementInfos)
