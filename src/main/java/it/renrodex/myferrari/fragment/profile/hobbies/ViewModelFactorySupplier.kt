package it.renrodex.myferrari.fragment.profile.hobbies

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Implementation of a class capable of returning an instance of a [ViewModelProvider.Factory].
 */
internal class ViewModelFactorySupplier(
    private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory {
    // The owner's own default factory comes first. The fragment's default is used only when the
    // owner lacks HasDefaultViewModelProviderFactory.
    return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?:
        // Default factory from fragment
        fragment.defaultViewModelProviderFactory
  }
}
