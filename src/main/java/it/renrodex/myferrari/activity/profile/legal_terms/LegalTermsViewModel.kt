/*
 * Adds nothing to BaseViewModel, because the legal terms list keeps no view-model state.
 */
package it.renrodex.myferrari.activity.profile.legal_terms

import androidx.lifecycle.SavedStateHandle
import it.renrodex.myferrari.core.viewmodel.BaseViewModel

class LegalTermsViewModel(handle: SavedStateHandle) : BaseViewModel(handle) {

}
