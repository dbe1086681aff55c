/*
 * Runs the app's entry points under Robolectric and judges them only by what they leave behind.
 * Start intents go to a real MainActivity and are checked through "App" log lines and Prefs. The
 * navigator runs on a controller whose graph comes from the app's own NavHost builder, and
 * DateParser is called directly. A launch's effects are posted, partly from other threads, so each
 * launch or new intent is followed by frames() before anything is asserted.
 */
package app.shell

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import app.date.DateParser
import app.fentaria.basis.android.MainActivity
import app.fentaria.scan.Prefs
import app.launcher.MainRoute
import app.launcher.NavHostLambda
import app.launcher.WebViewPreviewDestination
import app.main.AppState
import app.main2.DeepLinkNavigator
import app.main2.Destinations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.GregorianCalendar
import java.util.Locale

/** Start intents of the real MainActivity (App first), the navigator over the app's own graph builder, and date parsing. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private fun events() = ShadowLog.getLogsForTag("App").map { it.msg }.filter { it.startsWith("🕊 logEvent: Deeplink") }

    private fun paywalls() = ShadowLog.getLogsForTag("App").count { it.msg.startsWith("🕊 logEvent: Subscription Screen Shown {source=notification") }
    /**
     * About one second of main-looper time in 50 ms steps, with real 10 ms sleeps so background
     * work can post its results in between.
     */
    private fun frames() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    @Test fun eachNewReminderTapOpensThePaywallOnceAndARelaunchOpensNothing() {
        // A nanosecond stamp gives an id that no earlier run has stored, so the first tap counts
        // as new.
        val id = System.nanoTime()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("fromNotification", id)).setup()
        frames()
        // The handled tap id is kept in Prefs, and an intent that repeats it opens nothing.
        assertEquals(id, Prefs.sp.getLong("fromNotification", 0))
        assertEquals(1, paywalls())
        activity.newIntent(Intent().putExtra("fromNotification", id)) // the same tap again
        frames()
        assertEquals(1, paywalls())
        activity.newIntent(Intent().putExtra("fromNotification", id + 1))
        frames()
        assertEquals(2, paywalls())
        Robolectric.buildActivity(MainActivity::class.java).setup() // a launch from the launcher in the same process
        frames()
        assertEquals(2, paywalls())
    }

    @Test fun deeplinkHostsResolveToTheAppAndAreLoggedWithLinkAndTag() {
        val link = "https://app.deeplink.example/open?x=1"
        // Class names of every activity that accepts the URL as a browsable VIEW intent, resolved
        // the way a browser resolves it.
        fun handlers(url: String) = AppState.getApp().packageManager.queryIntentActivities(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE), 0).map { it.activityInfo.name }
        for (url in listOf(link, "https://deeplink.example/a")) assertEquals(listOf(MainActivity::class.java.name), handlers(url))
        // Another host, or plain http on the right host, matches no filter.
        for (url in listOf("https://other.example/open", "http://deeplink.example/a")) assertEquals(emptyList<String>(), handlers(url))
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        assertEquals(listOf("🕊 logEvent: Deeplink {deeplink=$link, tag=onCreate}"), events())
        // Foreign links, file URIs and intents without data log nothing; only the matching link
        // after them is logged, this time tagged onNewIntent.
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://other.example/open")))
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/a.pdf")))
        activity.newIntent(Intent())
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertEquals(listOf("onCreate", "onNewIntent"), events().map { it.substringAfter("tag=").removeSuffix("}") })
    }

    @Test fun navigatorReachesRegisteredRoutesAndNamesTheOnesItCannot() {
        val controller = H1.E_2(AppState.getApp()).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
        val navigator = DeepLinkNavigator(controller)
        val noGraph = assertThrows(IllegalArgumentException::class.java) { navigator.navigateToRoute(MainRoute.route) }
        assertTrue(noGraph.message!!.startsWith("Cannot navigate to ${MainRoute.route}. Navigation graph has not been set"))
        controller.graph = controller.createGraph(MainRoute.route) { NavHostLambda(navigator, 1).invoke(H1.C_2(this)) }
        // mapNotNull drops any route the graph lacks, so the two lists match only if every
        // destination is registered.
        assertEquals(Destinations.all.map { it.route }, Destinations.all.mapNotNull { controller.graph.findNode(it.route)?.route })
        navigator.navigateToRoute(WebViewPreviewDestination.route.replace("{link}", "a.html"))
        assertEquals(WebViewPreviewDestination.route, controller.currentDestination?.route)
        assertEquals("a.html", controller.currentBackStackEntry?.arguments?.getString("link"))
        val unknown = assertThrows(IllegalArgumentException::class.java) { navigator.navigateToRoute("nowhere") }
        assertTrue(unknown.message!!.startsWith("Navigation destination that matches route nowhere cannot be found"))
        // This returns true because the preview sits above the start destination; popping it
        // leaves MainRoute current.
        assertTrue(controller.popBackStack())
        assertEquals(MainRoute.route, controller.currentDestination?.route)
    }

    /**
     * GregorianCalendar counts months from 0, hence m - 1; the date is local midnight.
     */
    private fun day(y: Int, m: Int, d: Int) = GregorianCalendar(y, m - 1, d).time

    @Test fun datesAreReadAsEpochOrDayMonthYearInLocaleOrder() {
        // Digits alone are read as epoch milliseconds, and 86,400,000 ms is one day.
        assertEquals(86_400_000L, DateParser.parseDate("86400000").time)
        assertEquals(day(1999, 3, 11), DateParser.parseDate("3/11/1999")) // en-US: month, day, year
        // Two-digit years are widened: 04 becomes 2004 and, below, 85 becomes 1985.
        assertEquals(day(2004, 3, 11), DateParser.parseDate("3/11/04"))
        assertEquals(day(1985, 3, 11), DateParser.parseDate("3-11-85"))
        assertEquals(day(2020, 12, 25), DateParser.parseDate("25.12.2020")) // a month above 12 swaps with the day
        assertEquals(day(2020, 12, 25), DateParser.parseDate("2020-12-25")) // year first
        assertEquals(day(2020, 12, 25), DateParser.parseDate("on 2020/12/25 at 10:30")) // only the first three numbers count
    }

    @Test fun aLocaleThatWritesTheFullYearFirstReadsSmallNumbersAsYearMonthDay() {
        val before = Locale.getDefault()
        Locale.setDefault(Locale.JAPAN) // short dates as 1999/03/11
        try { // the order is read once, when the class is first loaded: load it afresh under this locale
            val bytes = javaClass.classLoader!!.getResourceAsStream("app/date/DateParser.class")!!.readBytes()
            // defineClass in a fresh child loader makes a separate DateParser class from the same
            // bytes. Its initialisation therefore runs again under the Japanese default, while the
            // class already loaded keeps its order.
            val parser = object : ClassLoader(javaClass.classLoader) { val type = defineClass("app.date.DateParser", bytes, 0, bytes.size) }.type
            // DateParser is a Kotlin object, so its instance is the static INSTANCE field;
            // "04/03/11" reads as 2004, March 11.
            assertEquals(day(2004, 3, 11), parser.getMethod("parseDate", String::class.java).invoke(parser.getField("INSTANCE").get(null), "04/03/11"))
        } finally { Locale.setDefault(before) }
    }

    @Test fun datesWithNoneOrTwoNumbersOrAYearInTheMiddleAreRejected() {
        // These are text with no number, only two numbers, or a four-digit number in the middle;
        // each failure echoes the input in its message.
        for (text in listOf("", "none", "12/25", "12/2020/25")) {
            val e = assertThrows(IllegalArgumentException::class.java) { DateParser.parseDate(text) }
            assertEquals("Cannot parse date: $text", e.message)
        }
    }
}
