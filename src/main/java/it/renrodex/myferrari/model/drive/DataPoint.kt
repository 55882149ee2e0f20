/*
 * Models one parcelable telemetry data point as parsed by Gson: a raw type string plus values that
 * each carry an algorithm, a number, a unit and an optional value set. The raw strings are stored
 * exactly as received. The getters map them to enums on each read through fromRaw lookups, which
 * fall back to Unknown when nothing matches.
 */
package it.renrodex.myferrari.model.drive

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataPoint(
    @SerializedName("type")
    val rawType: String,

    val values: List<DataValue>
) : Parcelable {
    /**
     * The type is recomputed on every access by a linear search over the enum entries, so an
     * unrecognized raw string gives Unknown and no exception.
     */
    val type: Type
        get() = Type.fromRaw(rawType)

    /**
     * If value_set is absent from the JSON, valueSet stays null rather than holding an empty list.
     */
    @Parcelize
    data class DataValue(
        @SerializedName("algorithm") val rawAlgorithm: String,
        val value: Float,
        @SerializedName("unit") val rawUnit: String,
        @SerializedName("value_set") val valueSet: List<ValueSet>?,
    ) : Parcelable {

        val unit: Unit
            get() = Unit.fromRaw(rawUnit)

        val algorithm: Algorithm
            get() = Algorithm.fromRaw(rawAlgorithm)
    }

    @Parcelize
    data class ValueSet(
        val value: Float,
        val caption: String?,
        val type: String,
    ) : Parcelable {
        // type = "0" -> Neutro, "-1" -> Retro
        val typeLabel: String
            get() = when (type) {
                "0" -> "N"
                "-1" -> "R"
                else -> type
            }
    }

    @Parcelize
    enum class Type(private val raw: String) : Parcelable {
        /**
         * Unknown has an empty raw string, so an empty type resolves to Unknown both by match and
         * by fallback.
         */
        Unknown(""),
        EManettino("e_manettino"),
        Manettino("manettino"),
        ExternalTemperature("external_temperature"),
        Gear("gear"),
        Brake("brake"),
        Throttle("throttle"),
        Rpm("rpm"),
        SteeringWheelAngle("steering_wheel_angle"),
        HvBatteryTemperature("hv_battery_temperature"),
        HarshAcceleration("harsh_acceleration"),
        HarshBrake("harsh_brake"),
        RightSharpTurn("right_sharp_turn"),
        LeftSharpTurn("left_sharp_turn"),
        YawVelocity("yaw_velocity");

        companion object {
            /**
             * The match is case-sensitive: "gear" gives Gear, while "Gear" gives Unknown.
             */
            fun fromRaw(raw: String): Type = entries.find { it.raw == raw } ?: Unknown
        }
    }

    @Parcelize
    enum class Unit(private val raw: String) : Parcelable {
        Unknown(""),
        C("c"),
        Deg("deg"),
        Percent("percent"),
        Rpm("rpm");

        val symbol: String
            get() = when (this) {
                // C and Deg share the degree sign, so the symbol alone does not tell a temperature
                // from an angle.
                C, Deg -> "°"
                Percent -> "%"
                // The displayed symbol is "Rpm", which differs from the lowercase raw "rpm".
                Rpm -> "Rpm"
                Unknown -> ""
            }

        companion object {
            fun fromRaw(raw: String): Unit = entries.find { it.raw == raw } ?: Unknown
        }
    }

    @Parcelize
    enum class Algorithm(val raw: String) : Parcelable {
        Unknown(""),
        AbsMax("abs_max"),
        Average("average"),
        AverageNonZero("average_non_zero"),
        DistancePercentage("distance_percentage"),
        Max("max"),
        Min("min"),
        SumNegativeChanges("sum_negative_changes"),
        SumPositiveChanges("sum_positive_changes");

        companion object {
            fun fromRaw(raw: String): Algorithm = entries.find { it.raw == raw } ?: Unknown
        }
    }
}
