/*
 * View model for the support screen. It passes the saved-state handle to BaseViewModel and
 * declares no state of its own.
 */
package it.renrodex.myferrari.activity.profile.support

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class SupportViewModel @Inject constructor(
	handle: SavedStateHandle,
	coreRepository: CoreRepository
) : BaseViewModel(handle)
