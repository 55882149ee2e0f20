/*
 * Abstract car fragment base with a request type that holds a chassis string.
 */
package it.renrodex.myferrari.fragment

import it.renrodex.myferrari.fragment.car.CarFragment

abstract class GarageFragment : CarFragment() {

    data class CarRequest(val chassis: String)
}
