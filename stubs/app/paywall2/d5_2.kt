// Document scanner error code (ML Kit logging, minified): plain stand-in.
package app.paywall2

enum class d5_2 {
    UNKNOWN_ERROR,
    LOW_MEMORY,
    GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD,
}
