package app.paywall

import com.revenuecat.purchases.CustomerInfo

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class CustomerInfoHandler(val manager: PurchaseManager, val continuation: CancellableContinuation<Unit>) : (Any?) -> Unit {
  /**
   * The listener receives the restored info before the suspended restore returns.
   */
  override fun invoke(info: Any?) {
        // Pass the restored customer info to the shared listener
        manager.customerInfoListener.onReceived(info as CustomerInfo)
        continuation.resume(Unit)
      }
}
