// ViewModelStoreOwner (minified): typealias of the real androidx.lifecycle.ViewModelStoreOwner.
package androidx.lifecycle

typealias e0_2 = ViewModelStoreOwner
