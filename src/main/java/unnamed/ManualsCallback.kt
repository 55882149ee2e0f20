package unnamed

import it.renrodex.myferrari.model.garage.Car

/**
 * What a car screen runs once one of its manuals (0: the digital manual, 1: the 3D manual) is
 * known: its manuals section is laid out again for the car.
 */
class ManualsCallback(
    private val setupManuals: (Car) -> Unit,
    private val car: Car,
    @Suppress("unused") private val manual: Int,
) : () -> Unit {
    override fun invoke() = setupManuals(car)
}
