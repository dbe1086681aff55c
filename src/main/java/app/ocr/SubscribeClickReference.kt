/*
 * Callable reference bound to a SubscriptionViewModel: invoking it casts the receiver and the
 * argument, so anything but an Offer throws ClassCastException, and then starts purchaseOffer.
 */
package app.ocr

import app.billing.Offer
import app.launcher.SubscriptionViewModel

/** Bound reference to SubscriptionViewModel's subscribe click, which buys the offer. */
class SubscribeClickReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(offer: Any?): Any? {
        (boundReceiver as SubscriptionViewModel).purchaseOffer(offer as Offer)
        return Unit
    }
}
