/*
 * Orders garage cars by status priority, then attention rate, then connected priority, then last
 * update, each descending. It offers a null-tolerant entry point, a non-null one, and one that
 * turns a missing list into an empty result.
 */
package it.renrodex.myferrari.core.manager

import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.getAttentionRate
import it.renrodex.myferrari.model.garage.getConnectedPriority
import it.renrodex.myferrari.model.garage.getStatusPriority

fun List<Car>?.sort(): List<Car>? {
    // Reversing the list, running a stable ascending sort and reversing again gives descending
    // keys, while cars with equal keys keep their input order.
    return this?.reversed()
        ?.sortedWith(compareBy<Car> { it.getStatusPriority() }
            .thenBy { it.getAttentionRate() }
            .thenBy { it.getConnectedPriority() }
            .thenBy { it.lastUpdate })?.reversed()
}

fun List<Car>.sortNotNull(): List<Car> {
    return this.reversed()
            .sortedWith(compareBy<Car> { it.getStatusPriority() }
                .thenBy { it.getAttentionRate() }
                .thenBy { it.getConnectedPriority() }
                .thenBy { it.lastUpdate }).reversed()
}

/**
 * The same ordering as sort(), for callers that need a list: a missing list is an empty garage.
 */
@JvmName("sortOrEmpty")
fun sort(cars: List<Car>?): List<Car> = cars?.sortNotNull() ?: emptyList()
