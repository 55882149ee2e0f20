/*
 * Keeps the country choice data for CountryListActivity in a property that reads and writes
 * through a ModelObjectHandle. The handle is keyed by savedStateKey over the SavedStateHandle
 * given to BaseViewModel.
 */
package it.renrodex.myferrari.activity.country_list

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.view_models.CountryChooseData
import javax.inject.Inject

@HiltViewModel
class CountryListViewModel @Inject constructor(
    handle: SavedStateHandle
) : BaseViewModel(handle) {

    private val countryChooseDataHandle =
        ModelObjectHandle<CountryChooseData>(savedStateKey("param.country_choose_data"))
    /**
     * Null until the activity assigns it from the intent extra.
     */
    var countryChooseData: CountryChooseData? by countryChooseDataHandle
}
