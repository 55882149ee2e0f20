/*
 * Derives per-area health summaries for a connected car from issue lists that Gson fills under the
 * category names of a JSON payload. The public sectionStatus and the detailsStatus property group
 * several category lists together and flatten them, and two private helpers share the same logic.
 * That logic can keep only issues whose contributingSignals match a code list, or remove issues
 * that do match one, and it reports Ok when nothing is left and Warning otherwise. The code lists
 * are recreated on each access, and the same issue can count toward several sections or details.
 */
package it.renrodex.myferrari.model.connected

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson sets fields by reflection, so a category missing from the JSON can arrive null despite the
 * non-null types; the helpers use filterNotNull and orEmpty to tolerate that.
 */
@Parcelize
data class Issues(
    @SerializedName("Lights") var lights: List<Issue>,
    @SerializedName("Other") var other: List<Issue>,
    @SerializedName("Brake") var brake: List<Issue>,
    @SerializedName("ADAS") var ADAS: List<Issue>,
    @SerializedName("Anti-Theft System") var theftAlarm: List<Issue>,
    @SerializedName("Battery") var battery: List<Issue>,
    @SerializedName("Retractable Hard Top System") var capote: List<Issue>,
    @SerializedName("Service") var service: List<Issue>,
    @SerializedName("Doors") var doors: List<Issue>,
    @SerializedName("Steering") var steering: List<Issue>,
    @SerializedName("Engine") var engine: List<Issue>,
    @SerializedName("Fuel") var fuel: List<Issue>,
    @SerializedName("Transmission") var transmission: List<Issue>,
    @SerializedName("Oil") var oil: List<Issue>,
    @SerializedName("Tyres") var tyres: List<Issue>,
    @SerializedName("Manettino") var manettino: List<Issue>,
    @SerializedName("Rims") var rims: List<Issue>,
    @SerializedName("Power Train") var powerTrain: List<Issue>,
    @SerializedName("Hot Pipe") var hotPipe: List<Issue>,
    @SerializedName("System") var system: List<Issue>,
    @SerializedName("Charger") var charger: List<Issue>,
) : Parcelable {


    /**
     * Builds four statuses in a fixed order: General, Battery, Powertrain and Wheels.
     * batteryStatus is only passed on inside VehicleSection.Battery. General takes every category
     * but drops service-interval signals, and Powertrain keeps only issues carrying a powertrain
     * code.
     */
    fun sectionStatus(batteryStatus: BatterySectionStatus): CarSectionStatus {
        return CarSectionStatus(
            sectionStatus(
                section = VehicleSection.General,
                issues = listOf(
                    this.lights,
                    this.other,
                    this.brake,
                    this.ADAS,
                    this.theftAlarm,
                    this.battery,
                    this.capote,
                    this.service,
                    this.doors,
                    this.steering,
                    this.engine,
                    this.fuel,
                    this.transmission,
                    this.oil,
                    this.tyres,
                    this.manettino,
                    this.rims,
                    this.powerTrain,
                    this.hotPipe,
                    this.system,
                    this.charger,
                ),
                excludingCodes = generalExcludedCodes
            ),
            sectionStatus(
                section = VehicleSection.Battery(batteryStatus),
                issues = listOf(
                    this.battery,
                    this.system
                )
            ),
            sectionStatus(
                section = VehicleSection.Powertrain,
                issues = listOf(
                    this.engine,
                    this.transmission,
                    this.service,
                    this.oil,
                    this.powerTrain,
                    this.hotPipe,
                ),
                onlyForCodes = powertrainErrorCodes
            ),
            sectionStatus(
                section = VehicleSection.Wheels,
                issues = listOf(
                    this.brake,
                    this.tyres,
                    this.rims,
                )
            )
        )
    }

    private fun sectionStatus(
        section: VehicleSection,
        issues: List<List<Issue>?>,
        onlyForCodes: List<String>? = null,
        excludingCodes: List<String>? = null
    ): VehicleSectionStatus {
        // Null category lists are skipped, and the rest are concatenated in the given order into
        // one mutable list.
        var filtered = issues.filterNotNull().flatten().toMutableList()

        // An issue is kept only if its signals share at least one code with the list. For example,
        // signals ["OilLevelSts", "X"] against powertrainErrorCodes intersect in {"OilLevelSts"}
        // and are kept. Null or empty signals make isNullOrEmpty true, so those issues are
        // dropped.
        onlyForCodes?.let { validCodes ->
            filtered = filtered.filter { issue ->
                !issue.contributingSignals?.intersect(validCodes.toSet()).isNullOrEmpty()
            }.toMutableList()
        }

        // Issues to remove are picked from the whole set in all, not just this section, and
        // removeAll then drops every element of filtered that equals one of them. Issues with null
        // signals never match, so they stay.
        excludingCodes?.let { validCodes ->
            val toRemove = all.filter { issue ->
                !issue.contributingSignals?.intersect(validCodes.toSet()).isNullOrEmpty()
            }
            filtered.removeAll(toRemove)
        }

        // Warning carries the surviving issues, while Ok carries only the section.
        return if (filtered.isEmpty()) VehicleSectionStatus.Ok(section) else VehicleSectionStatus.Warning(filtered)
    }

    /**
     * Uses the same keep-then-exclude filtering as the private sectionStatus, but the result
     * carries no section.
     */
    private fun detailsStatus(
        issues: List<List<Issue>?>,
        onlyForCodes: List<String>? = null,
        excludingCodes: List<String>? = null

    ): DetailStatus {
        var filtered = issues.filterNotNull().flatten().toMutableList()

        onlyForCodes?.let { validCodes ->
            filtered = filtered.filter { issue ->
                !issue.contributingSignals?.intersect(validCodes.toSet()).isNullOrEmpty()
            }.toMutableList()
        }

        excludingCodes?.let { validCodes ->
            val toRemove = all.filter { issue ->
                !issue.contributingSignals?.intersect(validCodes.toSet()).isNullOrEmpty()
            }
            filtered.removeAll(toRemove)
        }

        return if (filtered.isEmpty()) DetailStatus.Ok() else DetailStatus.Warning(filtered)
    }


    /**
     * Used only by the fluids entry of detailsStatus.
     */
    private val fluidsErrorCodes: List<String>
        get() = listOf(
            "LowFuelWarningSts",
            "FuelLevelFailSts",
            "WiperWaterLevelLampSts",
            "EngineWaterTempFailSts",
            "EngineWaterTempWarningLightSts",
            "STF_FluidAlarm",
            "STF_ChangeFluid",
        )

    /**
     * An issue signalling DaysToService from the service list is hidden from General. Because
     * powertrainErrorCodes also lists it, the same issue still shows as a Powertrain warning.
     */
    private val generalExcludedCodes: List<String>
        get() = listOf(
            "DistanceToService",
            "DaysToService",
        )

    /**
     * The repeated entries have no effect, because the list becomes a set before intersecting.
     */
    private val powertrainErrorCodes: List<String>
        get() = listOf(
            "EMSFailSts",
            "LimpHomeSts",
            "SlowDownSts",
            "Automatic_RoboticTrasmissionFailSts",
            "RoboticTransmissionWarning",
            "StopStartVisualizationCode",
            "Oil_Quality_Estimation",
            "EngineOilTemperatureValidData", "EngineOilTemperature",
            "EngineOilPressureValidData", "OilPressureSts", "OilPressureFailSts", "OilLevelSts", "DistanceToService", "DaysToService",
            "NCDFailSts",
            "HotPipeFailSts",
            "HotPipeFailSts", "VehicleNotInUse", "DistanceToService", "DaysToService"
        )

    /**
     * Concatenates all 21 categories in declaration order, using orEmpty so that a null list adds
     * nothing.
     */
    val all: List<Issue>
        get() {
            val list = mutableListOf<Issue>()
            list.addAll(lights.orEmpty())
            list.addAll(other.orEmpty())
            list.addAll(brake.orEmpty())
            list.addAll(ADAS.orEmpty())
            list.addAll(theftAlarm.orEmpty())
            list.addAll(battery.orEmpty())
            list.addAll(capote.orEmpty())
            list.addAll(service.orEmpty())
            list.addAll(doors.orEmpty())
            list.addAll(steering.orEmpty())
            list.addAll(engine.orEmpty())
            list.addAll(fuel.orEmpty())
            list.addAll(transmission.orEmpty())
            list.addAll(oil.orEmpty())
            list.addAll(tyres.orEmpty())
            list.addAll(manettino.orEmpty())
            list.addAll(rims.orEmpty())
            list.addAll(powerTrain.orEmpty())
            list.addAll(hotPipe.orEmpty())
            list.addAll(system.orEmpty())
            list.addAll(charger.orEmpty())

            // The getter returns the result of sortByLevel, not the raw concatenation.
            return list.sortByLevel()
        }

    /**
     * The eight results are passed positionally, so their order must match the CarDetailsStatus
     * constructor. Only the fluids and powertrain entries filter by code, and brake, engine and
     * service issues can appear in more than one entry.
     */
    val detailsStatus: CarDetailsStatus
        get() {
            return CarDetailsStatus(
                detailsStatus(listOf(manettino)),
                detailsStatus(listOf(ADAS)),
                detailsStatus(listOf(lights)),
                detailsStatus(listOf(fuel, other, engine, oil, brake, service), fluidsErrorCodes),
                detailsStatus(listOf(battery, system)),
                detailsStatus(listOf(engine, transmission, service, hotPipe), powertrainErrorCodes),
                detailsStatus(listOf(brake)),
                detailsStatus(listOf(tyres, rims))
            )
        }
}
