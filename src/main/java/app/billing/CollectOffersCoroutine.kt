/*
 * Mirrors whether any purchase exists into the owner's premium flag, passing values only when they
 * change.
 */
package app.billing

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

suspend fun collectOffers(owner: SubscriptionViewModel) {
    owner.billing.purchases.map { it.isNotEmpty() }
        .collect(DistinctFlowCollector(FlowCollector { owner.isPremium.value = it as Boolean }, owner, 0))
}
