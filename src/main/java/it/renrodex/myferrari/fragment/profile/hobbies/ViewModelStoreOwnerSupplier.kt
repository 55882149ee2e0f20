package it.renrodex.myferrari.fragment.profile.hobbies

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Implementation of a class capable of returning an instance of a [ViewModelStoreOwner].
 */
internal class ViewModelStoreOwnerSupplier(private val producer: () -> Any?) :
    () -> ViewModelStoreOwner {
    /**
     * The cast is unchecked, so a null or non-owner result throws ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
