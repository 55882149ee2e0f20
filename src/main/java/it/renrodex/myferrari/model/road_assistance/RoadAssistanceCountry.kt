/*
 * Holds one country's road assistance contacts and exposes them through GenericCountry as a
 * description and code. It also builds a labelled list of the phone numbers that are present.
 * @Parcelize makes it Parcelable so it can pass between Android components.
 */
package it.renrodex.myferrari.model.road_assistance

import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.model.utils.GenericCountry
import it.renrodex.myferrari.util.getStringValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoadAssistanceCountry(
    val country: String,
    val countryCode: String?,
    val freeToolPhone: String?,
    val blackLandPhone: String?,
    val internationalPhone: String?
) : GenericCountry, Parcelable {

    override val description: String
        get() = country

    /**
     * A null countryCode is reported as "INT" to GenericCountry consumers.
     */
    override val code: String
        get() = countryCode ?: "INT"

    /**
     * Rebuilt on every read, with titles taken from string resources. The order is free-tool,
     * black-land, then international, and null numbers are skipped, so a country with only
     * internationalPhone yields one entry.
     */
    val phoneNumbers: List<RoadAssistancePhoneNumber>
        get() {
            val list = mutableListOf<RoadAssistancePhoneNumber>()

            freeToolPhone?.let {
                list.add(
                    RoadAssistancePhoneNumber(
                        getStringValue(R.string.roadAssitance_number_freeToolPhone),
                        it
                    )
                )
            }
            blackLandPhone?.let {
                list.add(
                    RoadAssistancePhoneNumber(
                        getStringValue(R.string.roadAssitance_number_blackLandPhone),
                        it
                    )
                )
            }
            internationalPhone?.let {
                list.add(
                    RoadAssistancePhoneNumber(
                        getStringValue(R.string.roadAssitance_number_internationalPhone),
                        it
                    )
                )
            }
            return list
        }
}
