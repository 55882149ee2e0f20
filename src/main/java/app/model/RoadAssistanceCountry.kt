/*
 * Describes one road-assistance country and exposes it as a CodedDescriptor through code and
 * description. On each read of phoneNumbers, its three nullable phone fields become labelled
 * entries with localized captions.
 */
package app.model

import app.resources.StringResources
import ferrari.ccp.mobile.R
import java.io.Serializable

data class RoadAssistanceCountry(
    val country: String,
    val countryCode: String?,
    val freeToolPhone: String?,
    val blackLandPhone: String?,
    val internationalPhone: String?
) : Serializable, CodedDescriptor {

    /**
     * Falls back to "INT" when countryCode is null, so code is never null.
     */
    override val code: String
        get() = countryCode ?: "INT"

    override val description: String
        get() = country

    val phoneNumbers: List<RoadAssistancePhoneNumber>
        get() {
            // Builds a new list on each read in a fixed order: free-tool, then black-land, then
            // international. Null numbers are skipped, so a country with all three null yields an
            // empty list.
            return mutableListOf<RoadAssistancePhoneNumber>().apply {
                freeToolPhone?.let { number ->
                    RoadAssistancePhoneNumber(
                        StringResources.getString(R.string.roadAssitance_number_freeToolPhone), number
                    ).let(::add)
                }

                blackLandPhone?.let { number ->
                    RoadAssistancePhoneNumber(
                        StringResources.getString(R.string.roadAssitance_number_blackLandPhone), number
                    ).let(::add)
                }

                internationalPhone?.let { number ->
                    RoadAssistancePhoneNumber(
                        StringResources.getString(R.string.roadAssitance_number_internationalPhone), number
                    ).let(::add)
                }
            }
        }
}
