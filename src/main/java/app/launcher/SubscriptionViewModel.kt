/*
 * Holds the subscription screen state as one lazily created instance and lets the paywall open
 * only once offers are loaded. Creating it refreshes the billing client and launches coroutines.
 * They load the offers, start scheduled work once the onboarding config arrives, and after loading
 * show a paywall that was requested earlier. showPaywall shows the screen when offers exist,
 * retries loading after an error, or records the source as pending. Failures from loading end up
 * in errorMessage via handleError, while purchaseOffer emits its own message.
 */
package app.launcher

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import app.R
import app.fentaria.scan.Analytics2
import app.fentaria.scan.NotificationHelper2
import app.fentaria.scan.Prefs
import app.fentaria.scan.RemoteSettings
import app.billing.Offer
import app.billing.ToolUiState
import app.main.AppState
import app.fentaria.scan.ScheduleNotificationCoroutine
import app.main.UriPrintDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import app.onboarding.onboardingConfigFlow
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

class SubscriptionViewModel {
    val scheduler: NotificationHelper2
    val preferences: Prefs
    /**
     * Source of a paywall request made before offers were loaded; it is cleared whenever the
     * screen is shown.
     */
    var pendingSource: String? = null
    private val showOnboarding: MutableState<Boolean>
    val productsState: MutableState<List<Offer>?>
    /**
     * Set together with pendingSource; the loading coroutine in init checks both once, after its
     * load finishes.
     */
    val isPending: MutableState<Boolean>
    val resultHandler: (Throwable) -> Unit
    val isScreenShown: MutableState<Boolean>
    /**
     * Starts at -1; only values above zero count as a bonus in the screen-shown event.
     */
    val bonusCount: MutableState<Int>
    val isProcessing: MutableState<Boolean>
    val billingClient: ToolUiState
    var currentSource: String
    /**
     * Non-empty after handleError. It makes showPaywall retry loading and makes FileCleanupFlow
     * print without the paywall. ProductLoader resets it to empty on success.
     */
    var errorMessage: String
    var selectedOffer: Offer? = null

    fun getShowOnboarding(): Boolean {
        return showOnboarding.value
    }

    fun getProducts(): List<Offer>? {
        return productsState.value
    }

    fun purchaseOffer(offer: Offer) {
        val client: ToolUiState = billingClient
        Analytics2.instance.incrementCounter("subs_buy_tap_times")
        val source: String = Analytics2.screenName
        Analytics2.instance.logEvent("Buy Subscription Tap", mapOf("source" to source))
        currentSource = Analytics2.screenName
        selectedOffer = offer
        // A failed purchase launch is caught, not thrown. The user sees the exception message, or
        // the localized fallback when it is null or blank, and the client is refreshed.
        val result = runCatching {
            client.launchPurchase(offer)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val message = error.message
            val text = if (message != null && !message.isBlank()) {
                message
            } else {
                AppState.getApp().getString(R.string.uh_oh_something_went_wrong_no_charge_will_apply_please_try_again)
            }
            ScheduleNotificationCoroutine.messenger.tryEmit(text)
            client.refresh()
        }
    }

    init {
        billingClient = UriPrintDispatcher.previewDocument
        preferences = Prefs
        scheduler = NotificationHelper2.instance
        // Onboarding is shown until the onboardingShown flag is stored in preferences.
        showOnboarding = mutableStateOf(!preferences.readFlag("onboardingShown"))
        productsState = mutableStateOf(null)
        isPending = mutableStateOf(false)
        resultHandler = { error -> handleError(this, error) }
        isScreenShown = mutableStateOf(false)
        bonusCount = mutableStateOf(-1)
        isProcessing = mutableStateOf(false)
        currentSource = ""
        errorMessage = ""
        billingClient.refresh()
        GlobalScope.launch(Dispatchers.Main.immediate, block = LoadItemsCoroutine(this))
        GlobalScope.launch(Dispatchers.Main) {
            // The bonus reminder follows the store's settings, so it starts once they have arrived.
            onboardingConfigFlow.filterNotNull().first()
            ScheduleRefreshCoroutine(this@SubscriptionViewModel)(this)
        }
        // Main.immediate starts this right away when already on the main thread. After loading, a
        // paywall requested while offers were missing is shown once, with isPending cleared first.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            ProductLoader(this@SubscriptionViewModel).load()
            val source = pendingSource
            if (isPending.value && source != null) {
                isPending.value = false
                showPaywall(source)
            }
        }
    }

    fun showPaywall(source: String) {
        // An already visible screen is shown again only for the notification source; any other
        // request is dropped.
        if (isScreenShown.value && source != "notification") {
            return
        }
        val list: List<Offer>? = getProducts()
        if (list != null) {
            val currentTimeMillis: Long = System.currentTimeMillis()
            val timeout = if (ScheduleNotificationCoroutine.isEnabled()) 1.minutes else 24.hours
            // Example with the 24-hour window: bonusShown at T and now at T plus 23 hours gives
            // 82,800,000 ms, which is below 86,400,000, so nothing is rescheduled. The default of
            // 0 lets the first call pass.
            if (currentTimeMillis - Prefs.sp.getLong("bonusShown", 0L) >= timeout.inWholeMilliseconds) {
                val editor = Prefs.sp.edit()
                editor.putLong("bonusShown", currentTimeMillis)
                editor.apply()
                // With pushes enabled, a bonus notification is scheduled one window after now.
                // Otherwise all WorkManager work is cancelled and the notification with id 234 is
                // removed.
                if (RemoteSettings.getSettings().pushesEnabled) {
                    val triggerAt: Long = timeout.inWholeMilliseconds + currentTimeMillis
                    GlobalScope.launch {
                        NotificationHelper2.scheduleBonusNotification(triggerAt)
                    }
                } else {
                    val app: Application = NotificationHelper2.application
                    WorkManager.getInstance(app).cancelAllWork()
                    NotificationManagerCompat.from(app).cancel(234)
                }
            }
            // Setting isScreenShown is what FileCleanupFlow observes. pendingSource is cleared so
            // an earlier pending request is not replayed.
            Analytics2.screenName = source
            currentSource = ""
            isScreenShown.value = true
            pendingSource = null
            val hasBonus = bonusCount.value > 0
            Analytics2.instance.logEvent("Subscription Screen Shown", mapOf(
                "source" to source,
                "bonus" to hasBonus.toString()
            ))
            Analytics2.instance.incrementCounter("subs_screen_saw_times")
        } else if (errorMessage.length > 0) {
            billingClient.refresh()
            ScheduleNotificationCoroutine.messenger.tryEmit(errorMessage)
            GlobalScope.launch(Dispatchers.Main.immediate) {
                ProductLoader(this@SubscriptionViewModel).load()
            }
        } else if (getProducts() == null) {
            pendingSource = source
            isPending.value = true
        }
    }

    fun handleError(e: Throwable) = handleError(this, e)

    // Files sent to the app go through the same print gate as picked ones.
    suspend fun handleUris(uris: List<String>) = DelayedFileCleanup(this, uris).run()

    // The onboarding paywall buys the offer chosen there.
    fun select(offer: Offer) = purchaseOffer(offer)

    companion object {
        // Backs offerSelection; the instance is created on first access, which runs the init block
        // and launches its coroutines at that point.
        val lazyHelper: Lazy<SubscriptionViewModel>

        fun offerSelection(): SubscriptionViewModel = lazyHelper.value

        // Logs the error and stores a message. A null or blank message becomes a fixed English
        // fallback, and nothing is rethrown.
        fun handleError(vm: SubscriptionViewModel, e: Throwable) {
            e.printStackTrace()
            Analytics2.instance.logEvent("Billing Error", mapOf("message" to e.toString()))
            val message = e.message
            val msg: String = if (message != null) {
                if (!message.isBlank()) message else "Something went wrong."
            } else {
                "Something went wrong."
            }
            vm.errorMessage = msg
        }

        init {
            lazyHelper = lazy { SubscriptionViewModel() }
        }
    }
}
