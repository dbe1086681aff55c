// Document scanner event type (ML Kit logging, minified): plain stand-in.
package app.paywall2

enum class e5 {
    ON_DEVICE_DOCUMENT_SCANNER_UI_CREATE,
}
