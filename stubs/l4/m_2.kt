// Runnable posted by the coroutines main dispatcher (minified): hands on to java.lang.Runnable.
package l4

typealias m_2 = java.lang.Runnable
