/*
 * Parcelable kinds of country chooser, each mapped to its localized title through getStringValue.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue

import kotlinx.parcelize.Parcelize

@Parcelize
enum class CountryType : Parcelable {
    Country, Citizenship, RoadAssistance;

    fun getTitle(): String {
        return when(this) {
            Country -> getStringValue(R.string.pinRegistration_chooseCountry_country)
            Citizenship -> getStringValue(R.string.pinRegistration_chooseCountry_citizenship)
            // The when is exhaustive over the enum, so adding a constant requires a new branch
            // here.
            RoadAssistance -> getStringValue(R.string.roadAssitance_countryTitle)
        }
    }
}
