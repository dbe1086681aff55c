// RevenueCat Purchases: plain stand-in (billing store not served; answers unpaid). No entitlement is active unless a test calls setTestEntitlement; offerings come from a catalogue file.
package com.revenuecat.purchases

import android.content.Context
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions
import org.json.JSONObject
import java.io.File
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

    val offerings: Offerings get() = testOfferings ?: catalogue()

    /**
     * Attributes stay in this in-memory map and are never sent anywhere, whereas RevenueCat syncs
     * subscriber attributes to its backend.
     */
    fun setAttributes(attributes: Map<String, String?>) {
        attributes.forEach { (key, value) -> if (value == null) this.attributes.remove(key) else this.attributes[key] = value }
    }

    fun setCampaign(campaign: String?) = setAttributes(mapOf("\$campaign" to campaign))

    fun setFirebaseAppInstanceID(firebaseAppInstanceID: String?) = setAttributes(mapOf("\$firebaseAppInstanceId" to firebaseAppInstanceID))

    companion object {
        private var instance: Purchases? = null
        private val testEntitlements = LinkedHashSet<String>()

        /** Test hooks: offerings the store answers instead of its catalogue's, and an error it answers loads and restores with. */
        var testOfferings: Offerings? = null
        var testError: PurchasesError? = null

        /**
         * The store's offerings, read on each ask from the catalogue file that the system property revenuecat.catalogue names,
         * else stubs/revenuecat-catalogue.json: the current offering's id, and each offering's metadata and packages, a package
         * with its id, title, formatted price, price in micros, currency, ISO 8601 period and optional free-trial period.
         */
        private fun catalogue(): Offerings {
            val json = JSONObject(File(System.getProperty("revenuecat.catalogue") ?: "stubs/revenuecat-catalogue.json").readText())
            val offerings = json.getJSONObject("offerings")
            val all = offerings.keys().asSequence().associateWith { id ->
                val offering = offerings.getJSONObject(id)
                val packages = offering.getJSONArray("packages")
                Offering(id, map(offering.optJSONObject("metadata") ?: JSONObject()), (0 until packages.length()).map { product(packages.getJSONObject(it)) })
            }
            return Offerings(all[json.getString("current")], all)
        }

        private fun map(json: JSONObject): Map<String, Any> =
            json.keys().asSequence().associateWith { key -> json.get(key).let { if (it is JSONObject) map(it) else it } }

        private fun period(iso: String): Period {
            val (value, unit) = Regex("P(\\d+)([DWMY])").matchEntire(iso)!!.destructured
            return Period(value.toInt(), Period.Unit.entries.first { it.name.startsWith(unit) })
        }

        private fun product(json: JSONObject): Package {
            val full = PricingPhase(period(json.getString("period")), Price(json.getString("price"), json.getLong("priceMicros"), json.getString("currency")))
            val trial = json.optString("trial").takeIf { it.isNotEmpty() }
                ?.let { SubscriptionOption(listOf(PricingPhase(period(it), Price("Free", 0, full.price.currencyCode)), full)) }
            return Package(json.getString("id"), object : StoreProduct {
                override val id = json.getString("id")
                override val title = json.getString("title")
                override val description = json.optString("description")
                override val price = full.price
                override val period = full.billingPeriod
                override val subscriptionOptions = SubscriptionOptions(listOfNotNull(SubscriptionOption(listOf(full)), trial))
            })
        }

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.")

        // This makes a new instance and replaces any earlier one without reaching any backend, and
        // the API key is only kept in the configuration, whereas RevenueCat uses it to fetch
        // customer info and offerings.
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
