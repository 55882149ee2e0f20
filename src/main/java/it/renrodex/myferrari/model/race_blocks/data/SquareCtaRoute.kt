/*
 * Models a closed set of navigation targets as Parcelable values, so a route can be stored in a
 * Bundle or passed between screens.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a `when` over it can be exhaustive without an else branch, and
 * adding a case makes such a `when` fail to compile until it handles the new case.
 */
sealed class SquareCtaRoute : Parcelable {
    @Parcelize data object Void : SquareCtaRoute()
    @Parcelize data object Calendar : SquareCtaRoute()
    @Parcelize data object Laptimes : SquareCtaRoute()
    @Parcelize data object Staff : SquareCtaRoute()
    @Parcelize data object Phone : SquareCtaRoute()
    @Parcelize data object Email : SquareCtaRoute()
    @Parcelize data object Map : SquareCtaRoute()
    @Parcelize data object Webpage : SquareCtaRoute()
    @Parcelize data object Blockspage : SquareCtaRoute()
    @Parcelize data object Community : SquareCtaRoute()
    @Parcelize data object Profile : SquareCtaRoute()
    /**
     * These cases carry a nullable argument, and data-class equality compares it, so Vehicle(null)
     * and Vehicle("x") are different routes.
     */
    @Parcelize data class Vehicle(val eventID: String?) : SquareCtaRoute()
    @Parcelize data class Session(val eventID: String?) : SquareCtaRoute()
    @Parcelize data class Manuals(val model: String?) : SquareCtaRoute()
    @Parcelize data class Amity(val communityId: String?) : SquareCtaRoute()
}
