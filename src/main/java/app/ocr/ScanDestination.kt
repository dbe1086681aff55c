/*
 * Navigation destination whose route carries a link query argument and whose Content builds the
 * scan screen. On first composition it reads and URL-decodes the link from the bundle and
 * remembers it, together with a MutableState that starts at false. Both are passed, along with the
 * consumed y0.f value and the padding state, into the top bar and body lambdas given to J1_2.a.
 */
package app.ocr

import C0.y0
import M.J1_2
import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.main2.DeepLinkNavigator
import app.paywall2.RouteNames
import app.main2.Destination
import app.main2.InsetsDefaults

object ScanDestination : Destination {
    override val route: String
        get() = "${RouteNames.routeOf(this)}?link={link}"

    override fun Content(navigator: DeepLinkNavigator, bundle: Bundle?, composer: Q.o_2) {
        composer.startGroup(781546294)
        val value = Q.d_2.u(InsetsDefaults.ZeroPadding, composer)
        composer.startGroup(-1689568005)
        var cachedLink = composer.rememberedValue()
        val empty: Any = Q.k_2.a
        if (cachedLink === empty) {
            // The bundle and its link argument are required: a null bundle or a missing link
            // throws a NullPointerException here, on the composition that first fills the cache.
            val linkArgument = bundle?.getString("link")!!
            cachedLink = app.util.UrlCoder.decode(linkArgument)
            composer.updateRememberedValue(cachedLink)
        }
        val link = cachedLink as String
        composer.endGroup(false)
        val current = composer.consume(y0.f) as W0.b_2
        composer.startGroup(-1689563501)
        var cachedDialogState = composer.rememberedValue()
        if (cachedDialogState === empty) {
            cachedDialogState = Q.d_2.M(false)
            composer.updateRememberedValue(cachedDialogState)
        }
        val mutableState = cachedDialogState as MutableState<Any?>
        composer.endGroup(false)
        J1_2.a(
            null, null, Y.g_2.b(97558097, RecognizeTopBar(mutableState, 4), composer), null, null, null, 0, false, null,
            false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            Y.g_2.b(-226247240, ScanScreenContent(current, value, link, mutableState, 1), composer),
            composer, 384, 12582912, 131067,
        )
        composer.endGroup(false)
    }
}
