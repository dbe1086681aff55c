// HasDefaultViewModelProviderFactory (minified): the real androidx.lifecycle.HasDefaultViewModelProviderFactory; `d` gives its creation extras.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

interface j_2 : HasDefaultViewModelProviderFactory {
    fun d(): CreationExtras = defaultViewModelCreationExtras
}
