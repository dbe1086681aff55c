// RevenueCat Purchases: plain stand-in (billing store not served; answers unpaid). No entitlement is active unless a test calls setTestEntitlement.
package com.revenuecat.purchases

import android.content.Context
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import java.util.UUID

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null
        set(value) {
            field = value
            value?.onReceived(customerInfo)
        }

    val attributes: MutableMap<String, String> = LinkedHashMap()

    /** Anonymous app user id, kept across launches like the SDK's cached one. */
    val appUserID: String = configuration.context.getSharedPreferences("com_revenuecat_purchases", Context.MODE_PRIVATE).let { prefs ->
        prefs.getString("appUserID", null)
            ?: ("\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")).also { prefs.edit().putString("appUserID", it).apply() }
    }

    val customerInfo: CustomerInfo get() = CustomerInfo(EntitlementInfos(testEntitlements.associateWith { EntitlementInfo(it, true) }))

    val offerings: Offerings get() = testOfferings

    fun setAttributes(attributes: Map<String, String?>) {
        attributes.forEach { (key, value) -> if (value == null) this.attributes.remove(key) else this.attributes[key] = value }
    }

    fun setCampaign(campaign: String?) = setAttributes(mapOf("\$campaign" to campaign))

    fun setFirebaseAppInstanceID(firebaseAppInstanceID: String?) = setAttributes(mapOf("\$firebaseAppInstanceId" to firebaseAppInstanceID))

    companion object {
        private var instance: Purchases? = null
        private val testEntitlements = LinkedHashSet<String>()

        /** Test hooks: the offerings the store answers, and an error it answers loads and restores with. */
        var testOfferings = Offerings(null, emptyMap())
        var testError: PurchasesError? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.")

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases = Purchases(configuration).also { instance = it }

        /** Test hook: activates (or with active = false, removes) an entitlement and tells the listener. */
        @JvmStatic
        fun setTestEntitlement(identifier: String, active: Boolean = true) {
            if (active) testEntitlements.add(identifier) else testEntitlements.remove(identifier)
            instance?.let { purchases -> purchases.updatedCustomerInfoListener?.onReceived(purchases.customerInfo) }
        }
    }
}
