/*
 * The onboarding pages, with BRANDS first and SUBSCRIPTION last.
 */
package app.onboarding

// Declaration order is page order; the shared Next button shows on steps before SUBSCRIPTION.
enum class OnboardingStep {
    BRANDS,
    PAGE_2,
    SELECT_MODEL,
    PERSONALIZING,
    NOTIFICATIONS,
    SUBSCRIPTION,
}
