// RevenueCat models.Period: plain stand-in (billing store not served; answers unpaid).
package com.revenuecat.purchases.models

/**
 * This lacks the ISO 8601 string that RevenueCat's Period also carries.
 */
class Period(val value: Int, val unit: Unit) {
    enum class Unit { DAY, WEEK, MONTH, YEAR, UNKNOWN }
}
