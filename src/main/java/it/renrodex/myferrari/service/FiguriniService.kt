/*
 * Picks the drawable layers that make up a car illustration for one vehicle section, passing
 * lowercase names built from the car's figuriniModelName to getDrawableFromName. getFigurini
 * returns a stack: the base image, the section image, then one overlay per distinct error key
 * taken from the issues' contributing signals. Each recognised signal name maps to one or more
 * FiguriniComponent constants, and the private buildErrorKey turns their names into keys. getGhost
 * returns only the base layer for a bare model string.
 */
package it.renrodex.myferrari.service

import android.graphics.drawable.Drawable
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.model.connected.Issue
import it.renrodex.myferrari.model.connected.VehicleSection
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.race_blocks.data.getDrawableFromName
import unnamed.FiguriniComponent

class FiguriniService {
    companion object {

        /**
         * The whole key is lowercased, model included, so a model of "XY1" asks for "xy1_base".
         * The result is whatever getDrawableFromName returns, null included.
         */
        fun getGhost(model: String): Drawable? {
            return getDrawableFromName(
                MyFerrariApp.app, "${model}_base".lowercase()
            )
        }

        fun getFigurini(
            car: Car,
            section: VehicleSection,
            issues: List<Issue>
        ): List<Drawable?> {

            // Callers stacking layers rely on this order. Index 0 is always the base and index 1
            // the section image, and either can be null. The non-null error overlays follow.
            val result = mutableListOf<Drawable?>()

            val figuriniModelName = car.figuriniModelName
            // A null figuriniModelName becomes an empty prefix instead of skipping the layer, so
            // the list keeps its two leading entries.
            result.add(
                getDrawableFromName(
                    MyFerrariApp.app,
                    "${figuriniModelName ?: ""}_base".lowercase()
                )
            )
            // With model "XY1" and a section whose figuriniName is "Engine", the key is
            // "xy1_section_engine".
            result.add(
                getDrawableFromName(
                    MyFerrariApp.app,
                    "${figuriniModelName ?: ""}_section_${section.figuriniName}".lowercase()
                )
            )

            // This local shorthand binds car, so each branch below only names the component. It
            // resolves to the two-argument companion function, not to itself.
            fun buildErrorKey(ga: FiguriniComponent): String {
                return buildErrorKey(car, ga)
            }

            val errors = mutableListOf<String>()
            issues.forEach { issue ->
                val signals = issue.contributingSignals
                // Issues whose contributingSignals is null are skipped. Signal names not listed in
                // the when match no branch and add nothing, since there is no else.
                signals?.forEach { signal ->
                    when (signal) {
                        "OilLevelSts",
                        "OilPressureSts",
                        "EngineOilTemperatureValidData",
                        "Oil_Quality_Estimation",
                        "EngineOilTemperature",
                        "EngineOilPressureValidData",
                        "OilPressureFailSts" -> {
                            errors.add(buildErrorKey(FiguriniComponent.OT))
                        }

                        "EMSFailSts" -> {
                            // One signal can add several keys. EMSFailSts adds five, including OT,
                            // which the oil signals above also add; distinct() later merges such
                            // repeats.
                            errors.add(buildErrorKey(FiguriniComponent.EE))
                            errors.add(buildErrorKey(FiguriniComponent.HE))
                            errors.add(buildErrorKey(FiguriniComponent.HP))
                            errors.add(buildErrorKey(FiguriniComponent.OT))
                            errors.add(buildErrorKey(FiguriniComponent.TR))
                        }

                        "LimpHomeSts",
                        "SlowDownSts" -> {
                            errors.add(buildErrorKey(FiguriniComponent.HE))
                        }

                        "RHFTyrePressureSts" -> {
                            errors.add(buildErrorKey(FiguriniComponent.RF))
                        }

                        "LHFTyrePressureSts" -> {
                            errors.add(buildErrorKey(FiguriniComponent.LF))
                        }

                        "RHRTyrePressureSts" -> {
                            errors.add(buildErrorKey(FiguriniComponent.RR))
                        }

                        "LHRTyrePressureSts" -> {
                            errors.add(buildErrorKey(FiguriniComponent.LR))
                        }

                        "OBC_ChrgrSt" -> {
                            errors.add(buildErrorKey(FiguriniComponent.OBC))
                        }

                        "LionBattWngOnDashBoard",
                        "RechargeSts" -> {
                            errors.add(buildErrorKey(FiguriniComponent.LVB))
                        }

                        "NCL_Energy_Deactivation_Pop_up",
                        "HVBFailSts",
                        "HybridSystemFailSts",
                        "HybridSystemWarningForDisplay",
                        "MaximumCellsTemperature",
                        "HVBRemainingAutonomy",
                        "HybridLimpHomeSts" -> {
                            errors.add(buildErrorKey(FiguriniComponent.HVB))
                        }

                        "TyrePressureSystemFailSts",
                        "TyrePressureSysCalibrationSts",
                        "NTPTempNotActiveSts",
                        "TyrePressureSystemSts",
                        "UnknownTyrePressureSts" -> {
                            // These system-wide signals add LF, RF, LR and RR together. Those are
                            // the same keys the four per-tyre signals above add one at a time.
                            errors.add(buildErrorKey(FiguriniComponent.LF))
                            errors.add(buildErrorKey(FiguriniComponent.RF))
                            errors.add(buildErrorKey(FiguriniComponent.LR))
                            errors.add(buildErrorKey(FiguriniComponent.RR))
                        }

                        "ABSDisplayInfo",
                        "VDCDisplayInfo",
                        "F1TCSDisplayInfo",
                        "ASRDisplayInfo",
                        "EPBLifeCycleWarning",
                        "AVHDisplayInfo",
                        "AVHFailSts",
                        "PBDisplayInfo",
                        "EBDDisplayInfo",
                        "WarningLampReq",
                        "BrakeFluidLevelSts",
                        "BrakePadWearSts" -> {
                            // Each of these twelve signals adds both the FBP and the RBP key.
                            errors.add(buildErrorKey(FiguriniComponent.FBP))
                            errors.add(buildErrorKey(FiguriniComponent.RBP))
                        }

                        "FrontDiscWear" -> {
                            errors.add(buildErrorKey(FiguriniComponent.FDW))
                        }

                        "RearDiscWear" -> {
                            errors.add(buildErrorKey(FiguriniComponent.RDW))
                        }

                        "StopStartVisualizationCode",
                        "NCDFailSts",
                        "Automatic_RoboticTrasmissionFailSts",
                        "RoboticTransmissionWarning" -> {
                            errors.add(buildErrorKey(FiguriniComponent.TR))
                        }

                        "HotPipeFailSts" -> {
                            errors.add(buildErrorKey(FiguriniComponent.HP))
                        }

                        "STC_DisplayInfo" -> {
                            errors.add(buildErrorKey(FiguriniComponent.RIMS))
                        }
                    }
                }
            }

            // distinct() keeps the first occurrence of each key, so overlay order follows the
            // first issue and signal that produced it. mapNotNull drops keys with no drawable, so
            // this part can hold fewer entries than there were keys.
            result.addAll(
                errors.distinct().mapNotNull { errorKey ->
                    getDrawableFromName(MyFerrariApp.app, errorKey)
                }
            )

            return result
        }


        /**
         * Model "XY1" with component OT gives "xy1_error_ot". Kotlin's lowercase() ignores the
         * device locale, so the key does not vary with the system language.
         */
        private fun buildErrorKey(car: Car, ga: FiguriniComponent): String {
            return "${car.figuriniModelName ?: ""}_error_${ga.name}".lowercase()
        }
    }
}
