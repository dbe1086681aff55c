// Crashlytics stack trace trimming strategy (invented name): plain stand-in interface, Crashlytics is not served.
package stacktrace

interface StackTraceTrimmer {
    fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
