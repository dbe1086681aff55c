// Firebase ComponentFactory (invented name): hands on to the served com.google.firebase.components.ComponentFactory.
package components

typealias ComponentFactory = com.google.firebase.components.ComponentFactory<Any>
