/*
 * Holds the state of the road-assistance screen. The country list lives in the SavedStateHandle,
 * and the chosen country goes through PreferenceProperty under a fixed key. Setting the countries
 * also picks a default selection when none exists. Fetching is delegated to the repository.
 */
package it.renrodex.myferrari.activity.road_assistance

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.road_assistance.RoadAssistanceCountry
import it.renrodex.myferrari.model.road_assistance.RoadAssistanceResponse
import it.renrodex.myferrari.util.PreferenceProperty
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class RoadAssistanceViewModel @Inject constructor(handle: SavedStateHandle, private val coreRepository: CoreRepository) : BaseViewModel(handle) {
    var selectedCountry by PreferenceProperty(
        this, "prefs.key.road_assistance_country", RoadAssistanceCountry::class.java
    )

    var countries: List<RoadAssistanceCountry>
        get() = handle["param.countries"] ?: emptyList()
        set(value) {
            handle["param.countries"] = value
            if (selectedCountry == null)
                // First tries a country whose code matches the device locale's country, ignoring
                // case, so a locale country "IT" matches code "it". Otherwise it takes the one
                // described "International", and if neither exists the selection stays null.
                selectedCountry = value.firstOrNull { it.code.equals(Locale.getDefault().country, true) } ?: value.firstOrNull { it.description.equals("International", true) }
        }

    /**
     * Any repository failure becomes null, which the activity shows as the empty state.
     */
    suspend fun retrieveRoadsideDealers(): RoadAssistanceResponse? = coreRepository.getRoadsideDealers().getOrNull()
}
