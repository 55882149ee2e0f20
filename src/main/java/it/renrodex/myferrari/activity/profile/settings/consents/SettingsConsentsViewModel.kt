/*
 * Keeps the consents mode in SavedStateHandle rather than a plain field, so it outlives process
 * recreation.
 */
package it.renrodex.myferrari.activity.profile.settings.consents

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsConsentsViewModel @Inject constructor(
	handle: SavedStateHandle
): BaseViewModel(handle){
	/**
	 * Reads give Terms while nothing is stored under the key.
	 */
	var mode: ConsentsMode
		get() = handle["param.consents_mode"] ?: ConsentsMode.Terms
		set(value) {handle["param.consents_mode"] = value}
}
