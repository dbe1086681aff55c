/*
 * Wraps a FlowCollector so each emitted value is mapped or filtered before reaching downstream,
 * with the mode fixed by caseId. Cases 0 and 1 turn a raw remote config map into its platform
 * sub-map and then into a RemoteConfig filled with defaults. Case 2 maps a back stack entry to the
 * matching screen, and the remaining cases drop nulls or pass only false or only true. Casts are
 * unchecked, so a value of the wrong type throws from emit.
 */
package app.fentaria.scan

import androidx.navigation.NavBackStackEntry
import app.billing.Period
import app.main.AppUtils
import app.main2.ScreenList
import kotlinx.coroutines.flow.FlowCollector
import app.logging.AnalyticsLogger

// Collector whose behaviour is selected by caseId; forwards (mapped) values to downstream.
class RemoteConfigMapper(
    private val downstream: FlowCollector<Any?>, private val caseId: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val valueN = value as Map<*, *>
                AnalyticsLogger.log(LogLevel.INFO, "RemoteConfig1: $valueN")
                // A missing platform key or a non-map entry emits null downstream.
                val oo = valueN[if (AppUtils.isIos()) "ios" else "android"] as? Map<*, *>
                downstream.emit(oo)
            }

            1 -> {
                val valueN = value as Map<*, *>
                // With ==, a missing testVersion matches only when the version name is also null.
                val testVersion = valueN["testVersion"] as? String
                // true when this build is the remote test version
                val testD = AppUtils.getVersionName() == testVersion
                val defaults = RemoteSettings.defaultSettings
                // On the test version these flags become false, and since ?: replaces only null,
                // false overrides the default; example: testD true and remote true gives false.
                val onboardingRateApp = (if (testD) false
                else valueN["onboardingRateApp"] as? Boolean)
                    ?: defaults.onboardingRateApp
                val pushesEnabled = (if (testD) false else valueN["pushesEnabled"] as? Boolean)
                    ?: defaults.pushesEnabled
                // Matched by enum name via toString, so an unknown name like "weekly2" or a
                // missing key falls back to the default.
                val subscriptionMultiDefault = (valueN["subscriptionMultiDefault"]
                    ?.let {
                        Period.entries.firstOrNull { v ->
                            v.name == it.toString()
                        }
                    })
                    ?: defaults.subscriptionMultiDefault
                // This field, like displaySalePercent, displayAllowNotifications,
                // subscriptionTrialEnabled, displayAutoDetect and subscriptionMultiDefault,
                // ignores testD and always follows the remote value.
                val subscriptionSortOffersDesc = (valueN["subscriptionSortOffersDesc"] as? Boolean)
                    ?: defaults.subscriptionSortOffersDesc
                val displaySalePercent = (valueN["displaySalePercent"] as? Boolean)
                    ?: defaults.displaySalePercent
                val displayJustPrice = (if (testD) false else valueN["displayJustPrice"] as? Boolean)
                    ?: defaults.displayJustPrice
                val displayAllowNotifications = (valueN["displayAllowNotifications"] as? Boolean)
                    ?: defaults.displayAllowNotifications
                val subscriptionTrialEnabled =
                    (valueN["subscriptionTrialEnabled"] as? Boolean)
                        ?: defaults.subscriptionTrialEnabled
                // Here testD yields null rather than false, so the test version gets the default,
                // not a forced value; the same holds for displayNoPaymentNow,
                // displaySubscriptionCancelDesc, trialTitlePlace and trialBorder.
                val onboarding = ((if (testD) null
                else valueN["onboarding"]
                    ?.let {
                        OnboardingVariant.entries.firstOrNull { v ->
                            v.name == it.toString()
                        }
                    })
                    ?: defaults.onboarding)
                val displayNoPaymentNow =
                    (if (testD) null
                    else valueN["displayNoPaymentNow"] as? Boolean)
                        ?: defaults.displayNoPaymentNow
                val displaySubscriptionCancelDesc =
                    (if (testD) null
                    else valueN["displaySubscriptionCancelDesc"] as? Boolean)
                        ?: defaults.displaySubscriptionCancelDesc
                // The remote key is "printOnlyPay"; only the local name differs.
                val printOnlyPay3 = (if (testD) false else valueN["printOnlyPay"] as? Boolean)
                    ?: defaults.printOnlyPay
                val paywallDisplayReviews1 =
                    (if (testD) false else valueN["paywallDisplayReviews"] as? Boolean)
                        ?: defaults.paywallDisplayReviews
                val testFindPrinters = (if (testD) false else valueN["testFindPrinters"] as? Boolean)
                    ?: defaults.testFindPrinters
                val trialTitlePlace = ((if (testD) null else valueN["trialTitlePlace"]
                    ?.let { v ->
                        PaywallHeader.entries.firstOrNull { it.name == v.toString() }
                    }) ?: defaults.trialTitlePlace)
                val trialBorder = ((if (testD) null else valueN["trialBorder"] as? Boolean)
                    ?: defaults.trialBorder)
                val displayAutoDetect = (valueN["displayAutoDetect"] as? Boolean)
                    ?: defaults.displayAutoDetect
                // Arguments are positional and differ from the order they are computed in, so
                // reordering RemoteConfig's parameters would silently swap same-typed Booleans.
                downstream.emit(
                    RemoteConfig(
                        testVersion,
                        onboardingRateApp,
                        pushesEnabled,
                        subscriptionMultiDefault,
                        subscriptionSortOffersDesc,
                        displaySalePercent,
                        displayJustPrice,
                        displayAllowNotifications,
                        subscriptionTrialEnabled,
                        onboarding,
                        printOnlyPay3,
                        paywallDisplayReviews1,
                        testFindPrinters,
                        displayAutoDetect,
                        displayNoPaymentNow,
                        displaySubscriptionCancelDesc,
                        trialBorder,
                        trialTitlePlace
                    )
                )
            }

            2 -> {
                val valueN = value as NavBackStackEntry
                // The route may be null, in which case only a screen whose route() is null
                // matches; no match emits null.
                val x = valueN.destination.route
                downstream.emit(ScreenList.screens.find {
                    it.route() == x
                })
            }

            3 -> {
                // Null values are dropped; everything else passes unchanged.
                value ?: return
                downstream.emit(value)
            }

            4 -> {
                // Only false is forwarded; true is swallowed.
                if (value as Boolean) return
                downstream.emit(value)
            }

            5 -> {
                if (value as Boolean) return
                downstream.emit(value)
            }

            6 -> {
                // Only true is forwarded; false is swallowed.
                if (!(value as Boolean)) return
                downstream.emit(value)
            }

            7 -> {
                if (!(value as Boolean)) return
                downstream.emit(value)
            }

            else -> {
                // Any caseId not listed above behaves like cases 4 and 5.
                if (value as Boolean) return
                downstream.emit(value)
            }
        }
    }
}
