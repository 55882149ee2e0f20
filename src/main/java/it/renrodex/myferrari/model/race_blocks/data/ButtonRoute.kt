/*
 * Each route is a Parcelize subclass, so a route can be put in a Bundle whole. The routes without
 * arguments are data objects, printed by name. Because the class is sealed, a when over
 * ButtonRoute can cover every case without an else branch.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a button block leads (ButtonData.route), handled by BlocksRouter; the routes with an id
 * carry it from the button's path.
 */
sealed class ButtonRoute : Parcelable {
    @Parcelize data object Void : ButtonRoute()
    @Parcelize data object Blockspage : ButtonRoute()
    @Parcelize data object Webpage : ButtonRoute()
    @Parcelize data object Configurator : ButtonRoute()
    @Parcelize data object Booking : ButtonRoute()
    @Parcelize data object Enquiry : ButtonRoute()
    @Parcelize data object EventEnquiry : ButtonRoute()
    @Parcelize data object RacingEnquiry : ButtonRoute()
    @Parcelize data object Community : ButtonRoute()
    @Parcelize data object Laptimes : ButtonRoute()
    @Parcelize data object Staff : ButtonRoute()
    @Parcelize data object Profile : ButtonRoute()
    @Parcelize data object ActivateConnected : ButtonRoute()
    @Parcelize data object Garage : ButtonRoute()
    @Parcelize data object GlobalEventCalendar : ButtonRoute()
    @Parcelize data object Phone : ButtonRoute()
    @Parcelize data object Email : ButtonRoute()
    @Parcelize data object Map : ButtonRoute()
    @Parcelize data object Pdf : ButtonRoute()
    /**
     * Vehicle and Session carry an event id and Manuals a model. All three values are nullable, so
     * a handler must cope with a route that has none. Two of these routes are equal when their
     * values are.
     */
    @Parcelize data class Vehicle(val eventID: String?) : ButtonRoute()
    @Parcelize data class Session(val eventID: String?) : ButtonRoute()
    @Parcelize data class Manuals(val model: String?) : ButtonRoute()
}
