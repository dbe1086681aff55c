// ViewModel (minified): typealias of the real androidx.lifecycle.ViewModel.
package androidx.lifecycle

typealias Z_2 = ViewModel
