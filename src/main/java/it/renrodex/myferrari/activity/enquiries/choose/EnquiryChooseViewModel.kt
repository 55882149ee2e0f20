/*
 * Holds the enquiry data for the choose screen under a saved-state key, so the activity reads and
 * updates one value.
 */
package it.renrodex.myferrari.activity.enquiries.choose

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.view_models.EnquiryData
import javax.inject.Inject

@HiltViewModel
class EnquiryChooseViewModel @Inject constructor(handle: SavedStateHandle) :
    BaseViewModel(handle) {

    /**
     * Null until the activity assigns it in onCreate.
     */
    var enquiryData: EnquiryData? by ModelObjectHandle(savedStateKey("param.enquiry_data"))
}
