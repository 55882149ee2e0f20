/*
 * Titles a period from its enum name with the first letter title-cased, so Week stays "Week".
 */
@file:JvmName("TripKmDrivenKt")

package it.renrodex.myferrari.model.connected

import java.util.Locale

val TripKmDriven.Period.title: String
    get() = this.toString().replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(
            Locale.getDefault()
        ) else it.toString()
    }
