/*
 * Holds one serializable batch of cars with a count, printed as CarsResponse.
 */
package app.model

import java.io.Serializable

data class CarList(
    var items: List<Car>,
    val count: Int
): Serializable {
    override fun toString(): String {
        return "CarsResponse(items=$items, count=$count)"
    }
}
