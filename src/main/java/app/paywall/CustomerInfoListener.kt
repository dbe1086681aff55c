/*
 * Collectors of info see null until the first onReceived call; each later call replaces the value,
 * so only the latest customer info is kept.
 */
package app.paywall

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import kotlinx.coroutines.flow.MutableStateFlow

/** Keeps the newest customer info the store reported. */
class CustomerInfoListener(val manager: PurchaseManager) : UpdatedCustomerInfoListener {
    val info = MutableStateFlow<CustomerInfo?>(null)

    override fun onReceived(customerInfo: CustomerInfo) {
        info.value = customerInfo
    }
}
