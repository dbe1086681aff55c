/*
 * Writes the contacts to a self-contained HTML page in outputFile and returns that file. export
 * streams the head with inline CSS, a body tag chosen by the default locale's layout direction,
 * one block per contact, then the closing tags, in that order. use closes the writer even when a
 * write fails. Each call replaces any earlier content of the file.
 */
package app.fentaria.scan

import android.text.Html
import android.text.TextUtils
import android.view.View
import app.interop.helpers.details
import app.interop.helpers.displayName
import app.interop.entries.Contact
import app.interop.helpers.ContactFormatter
import java.io.File
import java.util.Locale

class ContactHtmlExporter(private val outputFile: File, private val contacts: List<Contact>) {

    fun export(): File {
        outputFile.outputStream().bufferedWriter()
        .use {
            it.write(HTML_PREAMBLE)

            // A right-to-left locale gets dir="rtl" on the body so the text flows from the right.
            val layout = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
            it.write(if (layout == View.LAYOUT_DIRECTION_RTL) RTL_START_TAG else START_TAG)
            for (contact in contacts) {
                // Escaping makes characters such as < or & show as text. A null name becomes an
                // empty heading at the write below.
                val name = displayName(contact)?.let { value -> TextUtils.htmlEncode(value) }
                // Details go through Android's Html parser and back, so the page gets
                // re-serialized HTML rather than the raw markup.
                val details = sanitizeMarkup(details(contact))
                // A contact with a photo gets an inline base64 image, and one without gets the
                // shared SVG placeholder.
                val picture = if(contact.photo != null)
                    String.format(PIC_FORMAT, contact.photo?.base64)
                else
                    DEFAULT_PIC
                // CONTACT_FORMAT has three %s slots in this order: picture, heading text, details.
                it.write(ContactFormatter.format(CONTACT_FORMAT, picture, name ?: "", details))

            }
            it.write(HTML_EPILOGUE)
        }
        return outputFile
    }

    /**
     * The single-argument Html calls are deprecated, hence the suppression. Null or empty input
     * returns "" without parsing.
     */
    @Suppress("DEPRECATION")
    private fun sanitizeMarkup(markup: String?): String =
        if (markup.isNullOrEmpty()) "" else Html.toHtml(Html.fromHtml(markup))

    companion object {
        private const val START_TAG = "<body>"
        private const val RTL_START_TAG = "<body dir=\"rtl\">"
        // Each contact ends with an hr, so the page has a rule after the last one too.
        private const val CONTACT_FORMAT = """

<div class="contact">
<div id="titleContainer">
    %s
    <h3>%s</h3>
</div>
<div>%s</div>
</div>
<hr />
"""
        // The data URI labels the photo as PNG.
        private const val PIC_FORMAT = """
<img src="data:image/png;base64,%s" />
"""
        // The 20-unit viewBox is drawn at 60px by the #titleContainer svg rule, so it matches the
        // size of a photo.
        private val DEFAULT_PIC = """
    <svg  viewBox="0 0 20 20">
        <path fill="#3F51B5"  d="m 10,17.2 c -2.5,0 -4.71,-1.28 -6,-3.2 0.03,-2 4,-3.1 6,-3.1 2,0 5.97,1.1 6,3.1 -1.29,1.92 -3.5,3.2 -6,3.2 M 10,3 A 3,3 0 0 1 13,6 3,3 0 0 1 10,9 3,3 0 0 1 7,6 3,3 0 0 1 10,3 M 10,0 A 10,10 0 0 0 0,10 10,10 0 0 0 10,20 10,10 0 0 0 20,10 C 20,4.47 15.5,0 10,0 z" />
    </svg>
"""
        // Stops after head; export writes the body tag next. The CSS gives photos and the
        // placeholder the same 60px size and margins and rounds photos into circles.
        private val HTML_PREAMBLE = """
<!DOCTYPE HTML>
<html>
<head>
    <meta name="viewport" content="width=device-width, initial-scale=1">
    <meta charset="utf-8">
    <title>Export VCF to web page</title>
    <style type="text/css">
    html {
    margin:    0 auto;
    max-width: 900px;
    }
   .contact {
       margin-left: 8px;
       margin-right: 8px;
   }
   #titleContainer > * {
       vertical-align: middle;
   }
   #titleContainer h3 {
       display: inline-block;
       margin: 0px;
   }
   #titleContainer img {
       border-radius: 50%;
       width: 60px;
       height: 60px;
       margin: 8px 8px 8px 0;
       /*Specified: top right bottom left*/
   }
   #titleContainer svg {
       width: 60px;
       height: 60px;
       margin: 8px 8px 8px 0;
       /*Specified: top right bottom left*/
   }
   hr {
       color: #E2E2E2;
   }
    </style>
</head>
"""
        // Closes the body and html elements opened by the start tag and the preamble.
        private val HTML_EPILOGUE = """
</body>
</html>
"""
    }
}
