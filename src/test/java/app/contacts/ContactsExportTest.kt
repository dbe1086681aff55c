/*
 * Tests the contacts export path. A ContentProvider is registered at the ContactsContract
 * authority and filled in @Before with data rows for two contacts. ContactsLookup reads those rows
 * into Contact objects, and ContactHtmlExporter writes them into one HTML file. Two UI tests drive
 * MainActivity through Compose. The Contacts tool asks for READ_CONTACTS, lists, selects all and
 * exports into a WebView. The Web tool loads a typed URL, prints through PrintableWebView and
 * opens the menu links. The direct tests check HTML escaping, the embedded photo, right-to-left
 * direction, and how reading trims, drops and rejects entries. The default locale is reset to US
 * after every test because one test switches it to Arabic.
 */
package app.contacts

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Event
import android.provider.ContactsContract.CommonDataKinds.Im
import android.provider.ContactsContract.CommonDataKinds.Nickname
import android.provider.ContactsContract.CommonDataKinds.Note
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.Photo
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import android.util.Base64
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import app.fentaria.scan.Prefs
import app.main.AppState
import app.main2.keepSplashScreen
import app.tools.PrintTest
import com.revenuecat.purchases.Purchases
import org.junit.Rule
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import org.robolectric.Shadows.shadowOf
import app.fentaria.basis.android.MainActivity
import app.fentaria.scan.ContactHtmlExporter
import app.fentaria.scan.ContactsLookup
import app.interop.entries.Contact
import app.interop.entries.ImEntry
import app.interop.entries.PhoneEntry
import app.interop.helpers.parseImEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Locale

/** Contacts export: contacts put into ContactsContract (a provider at its authority), read as vCards, written as one HTML page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ContactsExportTest {
    /**
     * Photo column value; the export test expects exactly these bytes back, base64-encoded with
     * NO_WRAP, inside a PNG data URL.
     */
    private val photo = byteArrayOf(-119, 80, 78, 71, 1, 2, 3)

    /**
     * The provider must be registered before the inserts, because add() goes through the content
     * resolver to it. Contact 1 gets awkward values: a given name with outer spaces and HTML
     * characters, the same mobile number twice, a blank email, an IM with protocol 99, a company
     * with a blank title, and a photo. Contact 2 has only a display name.
     */
    @Before fun contacts() {
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        add(1, StructuredName.CONTENT_ITEM_TYPE, StructuredName.GIVEN_NAME to "  Ann <b>&\"Lee\" ", StructuredName.FAMILY_NAME to "O'Neil")
        add(1, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER to "+1 555 0100", Phone.TYPE to Phone.TYPE_MOBILE)
        add(1, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER to "+1 555 0100", Phone.TYPE to Phone.TYPE_MOBILE)
        add(1, Email.CONTENT_ITEM_TYPE, Email.ADDRESS to "ann@example.org", Email.TYPE to Email.TYPE_WORK)
        add(1, Email.CONTENT_ITEM_TYPE, Email.ADDRESS to " ", Email.TYPE to Email.TYPE_HOME)
        add(1, Event.CONTENT_ITEM_TYPE, Event.START_DATE to "1990-01-02", Event.TYPE to Event.TYPE_BIRTHDAY)
        add(1, Im.CONTENT_ITEM_TYPE, Im.DATA to "ann.chat", Im.PROTOCOL to 99)
        add(1, Im.CONTENT_ITEM_TYPE, Im.DATA to "ann.aim", Im.PROTOCOL to Im.PROTOCOL_AIM)
        add(1, Nickname.CONTENT_ITEM_TYPE, Nickname.NAME to "Annie")
        add(1, Note.CONTENT_ITEM_TYPE, Note.NOTE to "<i>likes</i> tea")
        add(1, Organization.CONTENT_ITEM_TYPE, Organization.COMPANY to "Acme & Co", Organization.TITLE to " ")
        add(1, Photo.CONTENT_ITEM_TYPE, Photo.PHOTO to photo)
        add(2, StructuredName.CONTENT_ITEM_TYPE, StructuredName.DISPLAY_NAME to "Bob")
    }

    /**
     * exportsContactsAsOneHtmlPage leaves the default locale as Arabic; restoring US keeps later
     * tests from running under it.
     */
    @After fun locale() = Locale.setDefault(Locale.US)

    /**
     * Each pair becomes one column. The when picks the String, Int or ByteArray overload of put,
     * and a value of any other type is not written at all.
     */
    private fun add(contact: Long, mimetype: String, vararg values: Pair<String, Any>) {
        AppState.getApp().contentResolver.insert(Data.CONTENT_URI, ContentValues().apply {
            put(Data.CONTACT_ID, contact)
            put(Data.MIMETYPE, mimetype)
            values.forEach { (k, v) -> when (v) { is String -> put(k, v); is Int -> put(k, v); is ByteArray -> put(k, v) } }
        })
    }

    /**
     * Sets up a MainActivity, then runs ContactsLookup on a scope of its own. The scope is
     * cancelled once lookup() has returned its list, so work started on it does not outlive the
     * call.
     */
    private fun lookup(): List<Contact> {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val scope = CoroutineScope(Job())
        return ContactsLookup(scope).lookup().also { scope.cancel() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var main: MainActivity

    /**
     * Marks onboarding as seen, sets keepSplashScreen, grants the "pro" entitlement and launches
     * MainActivity, keeping its instance in main. The Compose clock is then advanced ten seconds
     * so that time-based start-up work has run before tools are tapped.
     */
    private fun start() {
        Prefs.writeFlag("onboardingShown", true)
        keepSplashScreen = true
        Purchases.setTestEntitlement("pro")
        ActivityScenario.launch(MainActivity::class.java).onActivity { main = it }
        compose.mainClock.advanceTimeBy(10_000)
        compose.waitForIdle()
    }

    /**
     * Collects every WebView by walking the view tree depth-first from the window's decor view. A
     * view that is neither a WebView nor a ViewGroup adds nothing, so a tree holding one WebView
     * anywhere yields a one-element list.
     */
    private fun web(view: View = main.window.decorView): List<WebView> = if (view is WebView) listOf(view) else
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { web(g.getChildAt(it)) } }.orEmpty()

    @Test fun contactsToolListsSelectsAllAndExportsThePageIntoThePreview() {
        start()
        compose.onNode(hasText("Contacts") and hasClickAction()).performClick()
        compose.waitForIdle()
        // The tool requests the permission as an activity for result. The test grants
        // READ_CONTACTS and answers with the extras a permission result carries, where names and
        // grant results line up by index.
        val ask = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).grantPermissions(Manifest.permission.READ_CONTACTS)
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.READ_CONTACTS))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_GRANTED)))
        // the contacts load off the main thread
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Ann <b>&\"Lee\" O'Neil").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Select all").performClick()
        compose.waitForIdle()
        // Once all are selected, the button is no longer shown.
        compose.onNodeWithText("Select all").assertDoesNotExist() // shown only while not all are selected
        compose.onNode(hasText("Export") and hasClickAction()).performClick()
        // The WebView may not exist yet, so singleOrNull keeps the wait going instead of failing.
        compose.waitUntil(5_000) { web().singleOrNull()?.let { shadowOf(it).lastLoadedUrl } != null } // the page is written off the main thread
        // The WebView loaded a file URI, so its path is the exported page on disk.
        val page = File(Uri.parse(shadowOf(web().single()).lastLoadedUrl).path!!).readText()
        // Bob and the escaped apostrophe of O'Neil both appear, so both contacts were exported
        // with escaping.
        assertTrue(page.contains("<h3>Bob</h3>") && page.contains("O&#39;Neil"))
        compose.onNodeWithText("Bob").assertDoesNotExist() // the sheet has closed
    }

    /** The Web tool's typed URL opens in the preview; print waits for the page; the menu opens the links. */
    @Config(qualifiers = "w320dp", shadows = [PrintTest.Spooler::class, ContactsExportTest.PrintableWebView::class]) // wider, a text field in a dialog never idles (robolectric#8460)
    @Test fun webToolOpensATypedUrlInThePreviewWhoseMenuOpensLinksAndWhichPrints() {
        start()
        // The Web tool is further down the scrolling tools list, so it is scrolled into view
        // before the click.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Web"))
        compose.onNode(hasText("Web") and hasClickAction()).performClick()
        // The URL is typed with outer spaces; the loaded URL asserted below has them trimmed.
        compose.onNode(hasSetTextAction()).performTextReplacement(" file:///sdcard/typed.html ")
        compose.onNodeWithText("OK").performClick()
        compose.waitForIdle()
        val view = web().single()
        assertEquals("file:///sdcard/typed.html", shadowOf(view).lastLoadedUrl)
        compose.onNodeWithText("Print").assertDoesNotExist() // a progress indicator in its place until the page has loaded
        // Reporting 100 per cent progress through the chrome client is what brings the Print
        // button in place of the progress indicator.
        shadowOf(view).webChromeClient.onProgressChanged(view, 100)
        // Recorded jobs are cleared so that single() below can only see the job from this tap.
        PrintTest.jobs.clear()
        // The print runs through PrintableWebView's adapter and is recorded in PrintTest.jobs.
        compose.onNodeWithText("Print").performClick()
        assertEquals("SmartPrinter", PrintTest.jobs.single().first)
        // Each menu link starts an activity whose data string is the page's address.
        compose.onNodeWithText("Menu").performClick()
        compose.onNodeWithText("Privacy policy").performClick()
        assertEquals("https://app.example/privacy", shadowOf(main).nextStartedActivity.dataString)
        compose.onNodeWithText("Terms of use").performClick()
        assertEquals("https://app.example/terms", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test fun exportsContactsAsOneHtmlPage() {
        val contacts = lookup()
        // Two contact ids were inserted, so two contacts come back.
        assertEquals(2, contacts.size)
        val page = ContactHtmlExporter(File.createTempFile("vcards", ".html"), contacts).export().readText()
        println(page)
        assertTrue(page.contains("<body>\n"))
        // Given and family names are joined with one space, with the outer spaces gone and every
        // HTML-special character escaped, the apostrophe as &#39;.
        assertTrue(page.contains("<h3>Ann &lt;b&gt;&amp;&quot;Lee&quot; O&#39;Neil</h3>"))
        assertTrue(page.contains("<img src=\"data:image/png;base64,${Base64.encodeToString(photo, Base64.NO_WRAP)}\" />"))
        assertTrue(page.contains("<h3>Bob</h3>"))
        // Exactly one <svg element appears for the two contacts, of which only Ann has a photo.
        assertEquals(1, Regex("<svg ").findAll(page).count())
        // The note is escaped, so its markup shows as text.
        assertTrue(page.contains("&lt;i&gt;likes&lt;/i&gt; tea"))
        assertTrue(page.contains("Acme &amp; Co"))
        assertTrue(page.contains("ann.aim"))
        // The IM with protocol 99 was skipped at reading, so only ann.aim reaches the page.
        assertFalse(page.contains("ann.chat"))

        // With an Arabic default locale the body is written with dir="rtl".
        Locale.setDefault(Locale("ar"))
        assertTrue(ContactHtmlExporter(File.createTempFile("vcards", ".html"), contacts).export().readText().contains("<body dir=\"rtl\">"))
    }

    @Test fun readingTrimsDropsEmptyAndDuplicateEntriesAndSkipsUnknownIm() {
        // Ann is the contact that has a structured given name; Bob has only a display name.
        val ann = lookup().first { it.name?.given != null }
        // The given name is trimmed but not escaped when read; escaping is left to the exporter.
        assertEquals("Ann <b>&\"Lee\"", ann.name!!.given)
        // The two identical mobile rows collapse into one entry.
        assertEquals(listOf(PhoneEntry("+1 555 0100", Phone.TYPE_MOBILE, null)), ann.phones)
        // The blank email is dropped, leaving only the work address.
        assertEquals(listOf("ann@example.org"), ann.emails!!.map { it.address })
        assertEquals(listOf(ImEntry(Im.PROTOCOL_AIM, "ann.aim")), ann.ims)
        // A blank title becomes null while the company is kept.
        assertNull(ann.organization!!.title)
        // No website rows were inserted, so the list is null rather than empty.
        assertNull(ann.websites)
        // Called directly, parseImEntry throws for protocol 99. The lookup above skipped that row
        // instead of failing.
        val error = runCatching { ContentValues().apply { put(Im.PROTOCOL, 99); put(Im.DATA, "x") }.parseImEntry() }.exceptionOrNull()
        assertEquals("Unknown protocol: 99", error!!.message)
    }

    /** A WebView that has a print adapter, as the platform's does. */
    @Implements(WebView::class)
    class PrintableWebView : ShadowWebView() {
        /**
         * Returns an adapter whose layout and write steps do nothing. That is enough for the Print
         * button to hand a job over, and PrintTest.jobs records it.
         */
        @Implementation fun createPrintDocumentAdapter(name: String): PrintDocumentAdapter = object : PrintDocumentAdapter() {
            override fun onLayout(a: PrintAttributes?, b: PrintAttributes?, c: CancellationSignal?, d: LayoutResultCallback?, e: Bundle?) {}
            override fun onWrite(a: Array<out PageRange>?, b: ParcelFileDescriptor?, c: CancellationSignal?, d: WriteResultCallback?) {}
        }
    }

    /** ContactsContract's provider as far as the reader queries it: contacts, lookup URIs and raw-contact entities over inserted data rows. */
    class Contacts : ContentProvider() {
        /**
         * Every inserted ContentValues in insertion order; a row's index here serves as its
         * data_id in entity queries.
         */
        private val rows = ArrayList<ContentValues>()
        /**
         * Column layout of the entity cursor: _id, data_id, mimetype, data1 to data15 and
         * data_sync1 to data_sync4. These are the generic columns that the CommonDataKinds
         * constants name, so Phone.NUMBER lands in data1.
         */
        private val columns = listOf("_id", "data_id", Data.MIMETYPE) + (1..15).map { "data$it" } + (1..4).map { "data_sync$it" }

        /**
         * Appends the row and returns the given URI with its 1-based position; the third insert
         * yields a URI ending in /3.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows += values!!
            return Uri.withAppendedPath(uri, rows.size.toString())
        }

        /**
         * Chooses the result by path. A second segment of "lookup" gives a one-row cursor whose
         * _id is the last segment. A first segment of "contacts" gives one row per contact id,
         * with _id set to the id and every other projected column set to "key" plus the id. Any
         * other path is taken as an entity query, and the contact id is parsed from the text after
         * "= " in the selection, so a selection ending "= 1" returns contact 1's rows.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            // distinct keeps first-insert order, so contact 1 is listed before contact 2.
            val ids = rows.map { it.getAsLong(Data.CONTACT_ID) }.distinct()
            return when {
                uri.pathSegments.getOrNull(1) == "lookup" -> MatrixCursor(arrayOf("_id")).apply { addRow(arrayOf(uri.lastPathSegment!!.toLong())) }
                uri.pathSegments[0] == "contacts" -> MatrixCursor(projection).apply {
                    ids.forEach { id -> addRow(projection!!.map { if (it == "_id") id else "key$id" }) }
                }
                else -> MatrixCursor(columns.toTypedArray()).apply {
                    val contact = selection!!.substringAfter("= ").trim().toLong()
                    // Rows keep their insertion order, and a column the row never set reads as
                    // null.
                    rows.withIndex().filter { it.value.getAsLong(Data.CONTACT_ID) == contact }.forEach { (i, row) ->
                        addRow(columns.map { c -> when (c) { "_id" -> contact; "data_id" -> i.toLong(); else -> row.get(c) } })
                    }
                }
            }
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        /**
         * Nothing is deleted or updated; both report zero rows changed.
         */
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }
}
