/*
 * Exposes SubscriptionViewModel's shared lazy holder; reading it does not create the view model.
 */
package app.launcher

object PaywallEntry {
    val lazyHolder: Lazy<SubscriptionViewModel> get() = SubscriptionViewModel.lazyHelper
}
