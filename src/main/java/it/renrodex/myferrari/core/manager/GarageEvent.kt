/*
 * Defines the events published about the garage, each with a name and a creation time taken from
 * the monotonic clock since boot rather than wall-clock time. Car events also carry a chassis and
 * answer true from isCarEvent, so listeners can filter them from the garage-wide events.
 */
package it.renrodex.myferrari.core.manager

import android.os.SystemClock

sealed class GarageEvent(
    val name: String, val timestamp: Long = SystemClock.elapsedRealtime(),
) : Event() {
    /**
     * Events not tied to a car keep this empty chassis. CarInit and CarChanged override it with
     * the car they concern.
     */
    open val chassis: String = ""

    sealed class CarEvent(
        name: String
    ) : GarageEvent(name) {
        private val car: Boolean = true

        /**
         * Returns the private flag, which is fixed at true, so every CarEvent subclass answers
         * true where the other events get false from the base.
         */
        override fun isCarEvent(): Boolean {
            return car
        }
    }

    data class Error(
        val throwable: Throwable,
    ) : GarageEvent(name = "Error")

    data class None(
        val message: String = "",
    ) : GarageEvent(name = "None")

    data class Init(
        val message: String = "",
    ) : GarageEvent(name = "Init")

    data class CarInit(
        override val chassis: String
    ) : CarEvent(
        name = "CarInit"
    )

    data class CarChanged(
        override val chassis: String,
        val whatChanged: CarChangesType
    ) : CarEvent(
        name = "CarChanged($whatChanged)"
    ) {
        val isPrivacyChanged: Boolean
            get() = whatChanged == CarChangesType.PrivacyMode

        val isVehicleHealthChanged: Boolean
            get() = whatChanged == CarChangesType.VehicleHealth

        val isConsentChanged: Boolean
            get() = whatChanged == CarChangesType.Consent
    }

    open fun isCarEvent(): Boolean = false

    // Equality compares the concrete class, the timestamp and the chassis
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GarageEvent
        if (timestamp != other.timestamp) return false
        return chassis == other.chassis
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + timestamp.hashCode()
        return 31 * result + chassis.hashCode()
    }
}
