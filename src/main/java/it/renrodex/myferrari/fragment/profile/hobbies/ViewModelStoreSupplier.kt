package it.renrodex.myferrari.fragment.profile.hobbies

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Implementation of a class capable of returning an instance of a [ViewModelStore].
 */
internal class ViewModelStoreSupplier(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The lazy owner is resolved on the first call, not at construction.
        return ownerLazy.value.viewModelStore
    }
}
