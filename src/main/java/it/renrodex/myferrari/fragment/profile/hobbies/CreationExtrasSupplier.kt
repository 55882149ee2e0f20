package it.renrodex.myferrari.fragment.profile.hobbies

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Implementation of a class capable of returning an instance of a [CreationExtras].
 */
internal class CreationExtrasSupplier(
    private val producer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

  override fun invoke(): CreationExtras {
    // A given producer always wins. Because it returns non-null extras, the owner lazy is resolved
    // only when no producer was passed.
    return producer?.invoke()
        ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        // If a `HasDefaultViewModelProviderFactory` isn't found, we use empty extras
        ?: CreationExtras.Empty
  }
}
