// Crashlytics stack trace trimming strategy (invented name): plain interface; Crashlytics is not served, so no public API to hand on to.
package stacktrace

interface StackTraceTrimmer {
    fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
