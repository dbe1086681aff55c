/*
 * Holds the remote settings that switch onboarding, paywall, trial, notification and printing
 * features on or off.
 */
package app.fentaria.scan

import app.billing.Period

/**
 * modelNames lies outside the constructor, so it is not part of equals, hashCode, copy or
 * toString, and each read builds a new list.
 */
data class RemoteConfig(
    val testVersion: String?,
    val onboardingRateApp: Boolean,
    val pushesEnabled: Boolean,
    val subscriptionMultiDefault: Period,
    val subscriptionSortOffersDesc: Boolean,
    val displaySalePercent: Boolean,
    val displayJustPrice: Boolean,
    val displayAllowNotifications: Boolean,
    val subscriptionTrialEnabled: Boolean,
    val onboarding: OnboardingVariant,
    val printOnlyPay: Boolean,
    val paywallDisplayReviews: Boolean,
    val testFindPrinters: Boolean,
    val displayAutoDetect: Boolean,
    val displayNoPaymentNow: Boolean,
    val displaySubscriptionCancelDesc: Boolean,
    val trialBorder: Boolean,
    val trialTitlePlace: PaywallHeader,
) {
    // Printer makers the model picker offers; no remote key carries them.
    val modelNames: List<String> get() = listOf("HP", "Canon", "Epson", "Brother", "Samsung", "Xerox", "Lexmark", "Kyocera", "Ricoh")
}
