/*
 * Holds the state of a dealer enquiry in progress and carries it across Android parcels. The state
 * is the dealer, the dealer data, the request type, the section and the chosen enquiry type. The
 * companion Parceler writes these five values in a fixed order and reads them back in the same
 * order.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import it.renrodex.myferrari.extension.readParcelObject
import it.renrodex.myferrari.extension.writeParcelObject
import it.renrodex.myferrari.model.dealer.Dealer

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class EnquiryData(
    var dealer: Dealer? = null,
    var dealerData: DealerData? = null,
    var requestType: EnquiryRequestType? = null,
    var requestSection: EnquiryRequestSection? = null,
): Parcelable {
    /**
     * Because this is a body property, the data class's equals, hashCode and copy ignore it. Its
     * start value is the first item of requestSection, so HomeDealer gives Service, and a null
     * section gives null.
     */
    var selectedChoice: EnquiryType? = requestSection?.items?.firstOrNull()

    companion object : Parceler<EnquiryData> {
        // The values are read in the order they were written. selectedChoice is set in apply after
        // construction, so the saved choice replaces the default taken from the section.
        override fun create(parcel: Parcel): EnquiryData = EnquiryData(
            parcel.readParcelObject<Dealer>(Dealer::class.java),
            parcel.readParcelObject<DealerData>(DealerData::class.java),
            parcel.readParcelObject<EnquiryRequestType>(EnquiryRequestType::class.java),
            parcel.readParcelObject<EnquiryRequestSection>(EnquiryRequestSection::class.java),
        ).apply { selectedChoice = parcel.readParcelObject<EnquiryType>(EnquiryType::class.java) }

        // If you add, remove or reorder a call here, change create to match, or the values will be
        // read into the wrong fields.
        override fun EnquiryData.write(parcel: Parcel, flags: Int) {
            parcel.writeParcelObject(dealer)
            parcel.writeParcelObject(dealerData)
            parcel.writeParcelObject(requestType)
            parcel.writeParcelObject(requestSection)
            parcel.writeParcelObject(selectedChoice)
        }
    }

}
