/*
 * Adds no state or methods to BaseViewModel; the provider screen gets it through viewModels()
 * together with its SavedStateHandle.
 */
package it.renrodex.myferrari.activity.profile.settings.provider

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsProviderViewModel @Inject constructor(
	handle: SavedStateHandle
): BaseViewModel(handle)
