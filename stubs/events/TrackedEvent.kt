// Tracked event (Amplitude BaseEvent): hands on to the served com.amplitude.core.events.BaseEvent.
package events

typealias TrackedEvent = com.amplitude.core.events.BaseEvent
