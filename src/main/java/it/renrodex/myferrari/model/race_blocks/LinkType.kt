/*
 * Parcelable link kinds, each with a string value; the two enquiry kinds reuse the routes of
 * EventCatalogDetail's matching enquiry types.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import it.renrodex.myferrari.model.event_catalog.EventCatalogDetail
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LinkType(val value: String) : Parcelable {
    Pdf("pdf"),
    Tel("tel"),
    Mail("mail"),
    Geo("geo"),
    Link("link"),
    EventEnquiry(EventCatalogDetail.EnquiryType.Event.route),
    RacingEnquiry(EventCatalogDetail.EnquiryType.Racing.route),
    Empty(""),
}
