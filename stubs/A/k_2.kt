// Provider (minified): hands on to the served javax.inject.Provider; get() gives the current value, e.g. the foreground activity.
package A

typealias k_2 = javax.inject.Provider<Any?>
