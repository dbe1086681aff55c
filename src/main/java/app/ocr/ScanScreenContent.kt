/*
 * Composable function object with three behaviours chosen by mode. Mode 1 wraps a mode 0 instance,
 * built from its own fields, in z.e.a. Mode 0 gets a RecognitionViewModel through a remembered
 * ScanSizeInitializer, renders its result state with Y5_2.a, and shows a dialog while pageState is
 * true. Mode 2 hosts app navigation and overlays the offers sheet, progress indicators and a
 * snackbar effect. The two constructors fill the same fields with different types, so each branch
 * casts them back to what its constructor accepted.
 */
package app.ocr

import H1.E_2
import M.L1_2
import M.a0_2
import R5.A_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.interop.helpers.C2_2
import app.interop.helpers.G2_2
import app.main2.DeepLinkNavigator
import app.paywall2.OffersSheet
import app.paywall2.RouteNames
import app.paywall2.AppNavHost
import app.paywall2.Y5_2
import app.paywall2.ProgressOverlays
import app.launcher.SubscriptionViewModel
import java.util.LinkedHashMap
import kotlin.Function0
import kotlin.jvm.internal.H_2
import app.main2.InsetsValues
import app.main2.InsetsDefaults
import app.launcher.MainRoute
import app.launcher.NavHostLambda
import app.launcher.StateContent
import kotlin.reflect.KFunction

class ScanScreenContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke: modes 0 and 1 come from the second constructor and mode 2 from
     * the first. Any value other than 0 or 1 runs the mode 2 branch.
     */
    @JvmField
    val mode: Int

    /**
     * A W0.b_2 in modes 0 and 1, where it is read as density; an E_2 in mode 2, where it is passed
     * to AppNavHost.Content.
     */
    @JvmField
    val viewModelOwner: Any

    /**
     * In modes 0 and 1, a MutableState holding a Boolean that decides whether the
     * LanguageDialogContent dialog is composed; in mode 2, the DeepLinkNavigator used for
     * NavHostLambda.
     */
    @JvmField
    val pageState: Any

    /**
     * The decoded link String in modes 0 and 1; in mode 2, the L1_2 passed to SnackbarEffect.
     */
    @JvmField
    val link: Any

    /**
     * Its value is read as InsetsValues in mode 0 but as a Boolean in mode 2, so what it holds
     * depends on which constructor was used.
     */
    @JvmField
    val bannerVisible: MutableState<Any?>

    /**
     * The parameter order differs from the second constructor, so pageState receives the navigator
     * and link receives the L1_2.
     */
    constructor(viewModelOwner: E_2, pageState: DeepLinkNavigator, link: L1_2, bannerVisible: MutableState<Any?>) {
        mode = 2
        this.viewModelOwner = viewModelOwner
        this.pageState = pageState
        this.link = link
        this.bannerVisible = bannerVisible
    }

    /**
     * Used for modes 0 and 1. link must be a String, and pageState a MutableState<Any?> holding a Boolean.
     */
    constructor(viewModelOwner: W0.b_2, bannerVisible: MutableState<Any?>, link: String, pageState: MutableState<Any?>, mode: Int) {
        this.mode = mode
        this.viewModelOwner = viewModelOwner
        this.bannerVisible = bannerVisible
        this.link = link
        this.pageState = pageState
    }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val empty: Any = Q.k_2.a
        val unit = A_2.a
        return when (mode) {
            0 -> {
                val constraints = scope as z.u_2
                val composer = composerArg as Q.o_2
                var flags = (changedArg as Number).toInt()
                // When bits 0x6 are unset, the change state of constraints is worked out here: 4
                // if it changed, 2 if not. For example, flags 0 with unchanged constraints becomes
                // 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(constraints)) 4 else 2)
                }
                // Skipping needs flags & 0x13 to equal 18. Flags 18 (unchanged constraints, bit 16
                // set) may skip; flags 20 gives 16 and recomposes.
                if ((flags and 0x13) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Every group opened with composer.startGroup or startReplaceableGroup in this class is closed by
                    // composer.endGroup(false). Keep them paired when moving code.
                    composer.startGroup(549996394)
                    val density = viewModelOwner as W0.b_2
                    // flags & 0xe equals 4 only when constraints were marked changed. The
                    // initializer is also rebuilt when density or bannerVisible change.
                    val invalid = composer.changed(density) or ((flags and 0xe) == 4) or composer.changed(bannerVisible)
                    var cachedInitializer = composer.rememberedValue()
                    if (invalid || cachedInitializer === empty) {
                        // Captures the current link, density, constraints and insets state, so the
                        // view model factory below is sized from them.
                        cachedInitializer = ScanSizeInitializer(link as String, density, constraints, bannerVisible)
                        composer.updateRememberedValue(cachedInitializer)
                    }
                    val initializer = cachedInitializer as (Any?) -> Any?
                    composer.endGroup(false)
                    composer.startReplaceableGroup(419377738)
                    // A null owner aborts composition with the IllegalStateException.
                    val owner: ViewModelStoreOwner = F1.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val modelClass = H_2.a(RecognitionViewModel::class.java)
                    val initializers = LinkedHashMap<kotlin.reflect.KClass<*>, E1.f_2>()
                    val initializerClass = H_2.a(RecognitionViewModel::class.java)
                    if (initializers.containsKey(initializerClass)) {
                        throw IllegalArgumentException(
                            "A `initializer` with the same `clazz` has already been added: " +
                                G2_2.a(initializerClass) + "."
                        )
                    }
                    // Registers the remembered ScanSizeInitializer under RecognitionViewModel's
                    // class, wrapped in E1.f_2, as the only initializer handed to E1.d_2.
                    initializers[initializerClass] = E1.f_2(initializerClass, initializer)
                    val initializerArray = initializers.values.toTypedArray()
                    // An owner that is an androidx.lifecycle.j_2 supplies its own d() value; any
                    // other owner gets E1.a_2.b.
                    val viewModel: ViewModel = C2_2.a(
                        modelClass,
                        owner,
                        E1.d_2(*initializerArray),
                        if (owner is androidx.lifecycle.j_2) owner.d() else E1.a_2.b,
                        composer,
                    )
                    composer.endGroup(false)
                    val recognitionViewModel = viewModel as RecognitionViewModel
                    // The current value of resultFlow, read through Q.d_2.u, becomes the state
                    // passed to Y5_2.a. The cast throws if that value is not a ScanUiState.
                    val uiState = Q.d_2.u(recognitionViewModel.resultFlow, composer).value as ScanUiState
                    val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
                    Y5_2.a(
                        uiState,
                        androidx.compose.foundation.layout.a_2.g(
                            fillMaxSize,
                            InsetsDefaults.paddingValues(bannerVisible.value as InsetsValues, false, true, false, true, false, 189),
                        ),
                        null,
                        null,
                        Y.g_2.b(1296788133, StateContent(pageState as MutableState<Any?>, 2), composer),
                        composer,
                        24576,
                        12,
                    )
                    // pageState must hold a Boolean here. While it is true, a0_2.a is composed
                    // with a dismiss action and LanguageDialogContent.
                    if (pageState.value as Boolean) {
                        composer.startGroup(550055427)
                        // Remembered with no keys, so the StateAction keeps the pageState instance
                        // from the first composition.
                        var cachedDismiss = composer.rememberedValue()
                        if (cachedDismiss === empty) {
                            cachedDismiss = app.main2.StateAction(pageState, 7)
                            composer.updateRememberedValue(cachedDismiss)
                        }
                        val onDismiss = cachedDismiss as Function0<*>
                        composer.endGroup(false)
                        a0_2.a(
                            onDismiss,
                            Y.g_2.b(1950194863, LanguageDialogContent(6, recognitionViewModel, pageState), composer),
                            null,
                            null,
                            null,
                            null,
                            0L,
                            0L,
                            null,
                            composer,
                            54,
                            508,
                        )
                    }
                }
                unit
            }

            1 -> {
                val composer = composerArg as Q.o_2
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Each recomposition builds a fresh mode 0 instance from these fields. Mode 0
                    // expects its scope argument to be a z.u_2.
                    val linkText = link as String
                    val dialogState = pageState as MutableState<Any?>
                    z.e.a(
                        null,
                        null,
                        false,
                        Y.g_2.b(
                            1972350626,
                            ScanScreenContent(viewModelOwner as W0.b_2, bannerVisible, linkText, dialogState, 0),
                            composer,
                        ),
                        composer,
                        3072,
                        7,
                    )
                }
                unit
            }

            else -> {
                val composer = composerArg as Q.o_2
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val startRoute = RouteNames.routeOf(MainRoute)
                    composer.startGroup(-1284709086)
                    val navigator = pageState as DeepLinkNavigator
                    // NavHostLambda is rebuilt only when the navigator instance changes, so
                    // AppNavHost.Content receives the same callback object across recompositions
                    // otherwise.
                    val navigatorChanged = composer.changed(navigator)
                    var cachedNavigate = composer.rememberedValue()
                    if (navigatorChanged || cachedNavigate === empty) {
                        cachedNavigate = NavHostLambda(navigator, 1)
                        composer.updateRememberedValue(cachedNavigate)
                    }
                    val onNavigate = cachedNavigate as (Any?) -> Any?
                    composer.endGroup(false)
                    AppNavHost.Content(viewModelOwner as E_2, startRoute, onNavigate, composer, 0)
                    val offers = SubscriptionViewModel.offerSelection().getProducts()
                    // The group is opened outside the condition, so group structure stays the same
                    // whether or not the sheet is shown; the later overlay groups follow the same
                    // pattern.
                    composer.startGroup(-1284699248)
                    // The offers sheet stays hidden while bannerVisible is true. It also needs a
                    // non-empty offer list and isScreenShown to be true.
                    if (!(bannerVisible.value as Boolean)) {
                        if (offers != null && !offers.isEmpty() && (SubscriptionViewModel.offerSelection().isScreenShown.value as Boolean)) {
                            // bonusCount must hold a Number; its value becomes the selected index
                            // given to OffersSheet.Content.
                            val selectedIndex = (SubscriptionViewModel.offerSelection().bonusCount.value as Number).toInt()
                            val billing = SubscriptionViewModel.offerSelection()
                            composer.startGroup(-1284691382)
                            // changedInstance keys the subscribe reference on the billing object,
                            // so a different offerSelection() instance yields a reference bound to
                            // it.
                            val billingChanged = composer.changedInstance(billing)
                            var cachedSubscribe = composer.rememberedValue()
                            if (billingChanged || cachedSubscribe === empty) {
                                // Wraps the onSubscribeClick member of the billing object as a
                                // callable reference; the name, signature string and integers are
                                // handed to SubscribeClickReference as given.
                                cachedSubscribe = SubscribeClickReference(
                                    1,
                                    billing,
                                    SubscriptionViewModel::class.java,
                                    "onSubscribeClick",
                                    "onSubscribeClick(Lapp/fentaria/basis/billing/Offer;)V",
                                    0,
                                    12,
                                )
                                composer.updateRememberedValue(cachedSubscribe)
                            }
                            val onSubscribeClick = cachedSubscribe as KFunction<*>
                            composer.endGroup(false)
                            composer.startGroup(-1284689538)
                            var cachedClose = composer.rememberedValue()
                            // The close action is remembered once with no keys and reused for the
                            // life of this composition.
                            if (cachedClose === empty) {
                                cachedClose = A2.o_2(22)
                                composer.updateRememberedValue(cachedClose)
                            }
                            val onClose = cachedClose as Function0<*>
                            composer.endGroup(false)
                            OffersSheet.Content(offers, selectedIndex, onSubscribeClick as (Any?) -> Any?, onClose, composer, 3072)
                        }
                    }
                    composer.endGroup(false)
                    composer.startGroup(-1284686938)
                    // Like the offers sheet, ProgressOverlays.pending is suppressed while bannerVisible is true.
                    if ((SubscriptionViewModel.offerSelection().isPending.value as Boolean) && !(bannerVisible.value as Boolean)) {
                        ProgressOverlays.pending(0, composer)
                    }
                    composer.endGroup(false)
                    val loadingState: State<Any?> = Q.d_2.u(app.main.LoadingState.isLoading, composer)
                    composer.startGroup(-1284681692)
                    // ProgressOverlays.loading follows o2.m_2.c alone, regardless of bannerVisible.
                    if (loadingState.value as Boolean) {
                        ProgressOverlays.loading(0, composer)
                    }
                    composer.endGroup(false)
                    // The message must be a String or null. A null message, or one for which
                    // m6.j_2.x returns true, launches no effect.
                    val message = Q.d_2.u(app.state.SnackbarMessages.current, composer).value as String?
                    if (message != null && !m6.j_2.x(message)) {
                        composer.startGroup(-1284674589)
                        val snackbarHostState = link as L1_2
                        // The effect is recreated when either the host state or the message
                        // changes, so each new message gets its own SnackbarEffect, passed to
                        // Q.d_2.e keyed on that message.
                        val invalid = composer.changed(snackbarHostState) or composer.changed(message)
                        var cachedEffect = composer.rememberedValue()
                        if (invalid || cachedEffect === empty) {
                            cachedEffect = SnackbarEffect(snackbarHostState, message, null)
                            composer.updateRememberedValue(cachedEffect)
                        }
                        val showMessage = cachedEffect as (Any?, Any?) -> Any?
                        composer.endGroup(false)
                        Q.d_2.e(composer, showMessage, message)
                    }
                }
                // Every mode returns A_2.a, whether it emitted content or skipped.
                unit
            }
        }
    }
}
