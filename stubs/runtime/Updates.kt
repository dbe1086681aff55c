// Updater (invented runtime.Updates): typealias of runtime.ComposeRuntime, whose set hands on to the real Updater.set.
package runtime

typealias Updates = ComposeRuntime
