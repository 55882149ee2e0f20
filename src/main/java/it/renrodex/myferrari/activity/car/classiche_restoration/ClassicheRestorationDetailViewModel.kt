/*
 * Holds the restoration that the detail activity reads from its intent.
 */
package it.renrodex.myferrari.activity.car.classiche_restoration

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.garage.ClassicheRestoration
import javax.inject.Inject

@HiltViewModel
class ClassicheRestorationDetailViewModel @Inject constructor(handle: SavedStateHandle) :
    BaseViewModel(handle) {

    /**
     * Null until onCreate sets it, and stays null if the extra is missing.
     */
    var classicheRestoration: ClassicheRestoration? = null
}
