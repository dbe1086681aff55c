// Firebase ComponentContainer (invented name): hands on to the served com.google.firebase.components.ComponentContainer.
package config

typealias ClientConfig = com.google.firebase.components.ComponentContainer
