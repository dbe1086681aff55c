// Compose runtime top-level functions (minified): typealias of runtime.ComposeRuntime, which hands on to the real runtime.
package Q

typealias d_2 = runtime.ComposeRuntime
