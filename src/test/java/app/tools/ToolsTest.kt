/*
 * Runs the real app to its tools screen and checks each tool card's looks and what a tap on it
 * starts. start() comes first in each test: it clears the pro entitlement, sets startup flags,
 * launches MainActivity and settles Compose. The "pro" entitlement is then switched with
 * Purchases.setTestEntitlement to move tools between locked and open. A tap is judged by the next
 * activity started for result, by the "App" log lines, or by the paywall's state flags. The
 * file-level suppression lets the test reach Compose's internal LayoutNode to count the painters
 * each card draws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tools

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.fentaria.basis.android.MainActivity
import app.fentaria.scan.Prefs
import app.launcher.PaywallEntry
import app.main2.keepSplashScreen
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** The tools screen of the real App and MainActivity, its taps, and a picked screenshot going on to print. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp") // tall enough that the grid composes all ten cards
class ToolsTest {
    /**
     * An empty rule, because ActivityScenario launches the activity; the rule only finds nodes and
     * drives the clock.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var activity: MainActivity

    private val tools = listOf("Files", "Images", "Document scan", "Scan text", "Image text", "Collage 2-up", "Collage 4-up",
        "Web", "Contacts", "Screenshots")
    /**
     * All but the first three titles are premium and show a lock while unpaid.
     */
    private val premium = tools.drop(3).toSet()

    /**
     * The entitlement and flags are set before launch, so the activity starts unpaid with them in
     * place.
     */
    private fun start() {
        unpaid()
        Prefs.writeFlag("onboardingShown", true)
        keepSplashScreen = true
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        settle()
    }

    private fun settle() {
        // Ten seconds of Compose clock lets delays and animations finish before anything is
        // checked.
        compose.mainClock.advanceTimeBy(10_000)
        compose.waitForIdle()
    }

    private fun tap(title: String): Intent? {
        compose.onNode(hasText(title) and hasClickAction(), useUnmergedTree = false).performClick()
        settle()
        // Takes the next activity started for result off Robolectric's queue. It is null when the
        // tap started none, as when the paywall opens instead.
        return shadowOf(activity).nextStartedActivityForResult?.intent
    }

    private fun logs() = ShadowLog.getLogsForTag("App").map { it.msg }

    /**
     * Also runs after each test so that pro doesn't carry into the next, then runs what the change
     * posted to the main looper.
     */
    @After fun unpaid() {
        Purchases.setTestEntitlement("pro", false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** How many images (painters) a tool's card draws: its icon, plus the lock badge. */
    private fun images(title: String): Int {
        // layoutInfo is Compose's internal LayoutNode for the clickable card.
        val card = compose.onNode(hasText(title) and hasClickAction()).fetchSemanticsNode().layoutInfo as LayoutNode
        // Counts modifiers whose class name starts with Painter, on this node and on every node
        // below it.
        fun count(node: LayoutNode): Int = node.getModifierInfo().count { it.modifier.javaClass.simpleName.startsWith("Painter") } +
            node.children.sumOf { count(it) }
        return count(card)
    }

    @Test fun toolsScreenShowsTenToolsLockedWhileNotPremiumWithTopBarAndTabs() {
        start()
        val descriptions = listOf("Print PDF files and images", "Print photos from your gallery", "Scan paper documents and print them",
            "Scan a page and get its text", "Get the text from an image", "Two images on one page", "Four images on one page",
            "Print a web page", "Export your contacts as a page", "Print your screenshots")
        for ((title, description) in tools.zip(descriptions)) {
            compose.onNode(hasText(title) and hasText(description) and hasClickAction()).assertExists()
            // While unpaid, premium cards draw an icon and a lock badge, and free ones draw just
            // the icon.
            assertEquals(title, if (title in premium) 2 else 1, images(title))
        }
        compose.onNodeWithText("What would you like to print?").assertExists()

        Purchases.setTestEntitlement("pro")
        settle()
        // With pro granted, every card is down to its icon.
        assertEquals(tools.map { 1 }, tools.map { images(it) })
    }

    @Test fun toolTapLogsThenOpensThePaywallOrLaunchesTheToolsPicker() {
        start()
        val files = tap("Files")!!
        assertTrue(logs().containsAll(listOf("🕊 logEvent: Function Tap {func=func_document}", "🕊 incrementUserProperty: func_document_tap_times")))
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, files.action)
        assertEquals(listOf("image/*", "application/pdf"), files.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        assertEquals(MediaStore.ACTION_PICK_IMAGES, tap("Images")!!.action)
        // A device the scanner runs on: enough memory and Play services with its scanning activity.
        shadowOf(activity.getSystemService(ActivityManager::class.java)).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30 })
        val scanner = ComponentName("com.google.android.gms", "com.google.android.gms.mlkit.docscan.ui.DocumentScanningActivity")
        shadowOf(activity.packageManager).run {
            // The package, its version and an activity answering the scan action make the scanner
            // look installed.
            @Suppress("DEPRECATION") installPackage(PackageInfo().apply { packageName = scanner.packageName; versionCode = 233900000 })
            addActivityIfNotPresent(scanner)
            addIntentFilterForActivity(scanner, IntentFilter("com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val scannerUi = "com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity"
        // The tap's intent names the scanner library's delegate activity, not the registered one.
        assertEquals(scannerUi, tap("Document scan")!!.component!!.className)

        val paywall = PaywallEntry.lazyHolder.value
        // Locked while unpaid: the tap logs and opens the paywall instead of a picker.
        assertEquals(null, tap("Collage 2-up"))
        assertTrue(logs().contains("🕊 logEvent: Function Tap {func=func_collage2}"))
        // Either flag passes, since the paywall may still be pending when checked.
        assertTrue(paywall.isScreenShown.value || paywall.isPending.value)
        paywall.isScreenShown.value = false

        Purchases.setTestEntitlement("pro")
        settle()
        // With pro, the collage pickers cap the choice at two and at four images.
        assertEquals(2, tap("Collage 2-up")!!.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0))
        assertEquals(4, tap("Collage 4-up")!!.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0))
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, tap("Screenshots")!!.action)
        assertEquals(MediaStore.ACTION_PICK_IMAGES, tap("Image text")!!.action)
        assertEquals(scannerUi, tap("Scan text")!!.component!!.className)

        // The URL dialog keeps Compose from ever going idle here, so it is looked for as a window.
        assertEquals(null, ShadowDialog.getLatestDialog())
        // Without auto-advance the click doesn't wait for an idle that never comes; 300 ms of
        // clock then opens the dialog.
        compose.mainClock.autoAdvance = false
        compose.onNode(hasText("Web") and hasClickAction()).performClick()
        compose.mainClock.advanceTimeBy(300)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(logs().contains("🕊 logEvent: Function Tap {func=func_web}"))
    }

    @Test fun contactsAsksForPermissionThenOpensTheSheet() {
        start()
        Purchases.setTestEntitlement("pro")
        settle()
        // Without the permission, the first tap returns the platform's permission request.
        val ask = tap("Contacts")!!
        val names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), ask.getStringArrayExtra(names)!!.toList())
        compose.onNodeWithText("Export").assertDoesNotExist()
        shadowOf(activity).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Feeds back a granted result, as the system's prompt would.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, Intent().putExtra(names, arrayOf(Manifest.permission.READ_CONTACTS))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_GRANTED)))
        settle()
        compose.onNode(hasText("Export") and hasClickAction()).assertExists()
    }

    /** The Screenshots tool's document picker hands the picked screenshot on to print. */
    @Config(shadows = [PrintTest.Spooler::class])
    @Test fun aPickedScreenshotGoesOnToPrint() {
        start()
        Purchases.setTestEntitlement("pro")
        settle()
        PrintTest.jobs.clear()
        // The file is never written; only the URI handed to print is checked.
        val shot = Uri.fromFile(File(activity.cacheDir, "Screenshot_1.png"))
        shadowOf(activity).receiveResult(tap("Screenshots")!!, Activity.RESULT_OK, Intent().setData(shot))
        // Half a second of looper time carries the result through to PrintManager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val (name, adapter) = PrintTest.jobs.single()
        // The adapter's urls field is read by reflection to confirm it holds only the picked URI.
        assertEquals("SmartPrinter" to listOf(shot.toString()), name to ReflectionHelpers.getField<List<String>>(adapter, "urls"))
    }
}
