package tracking

/** The install referrer string and the utm_source it names, as read from the Play install referrer. */
class InstallReferrerResult(val referrer: String?, val source: String?)
