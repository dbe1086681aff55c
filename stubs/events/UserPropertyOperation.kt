// User property operation (Amplitude IdentifyOperation): hands on to the served com.amplitude.core.events.IdentifyOperation.
package events

typealias UserPropertyOperation = com.amplitude.core.events.IdentifyOperation
