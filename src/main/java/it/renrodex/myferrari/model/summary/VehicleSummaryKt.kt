/*
 * Builds one fixed VehicleSummary as a top-level value, assembled in a single run block from a
 * mileage, twelve graph life entries and six status sections of three items each. The JvmName
 * annotation sets the name of the Java class that holds this top-level property. The item values
 * are written so that some cross the VehicleStatusItem alert rule and others stay below it.
 */
@file:JvmName("VehicleSummaryKt")

package it.renrodex.myferrari.model.summary

/**
 * The initializer runs once, when the holding class is initialized, so every read of
 * vehicleSummaryMock returns the same instance.
 */
val vehicleSummaryMock: VehicleSummary = run {
                val carMileage = CarMileage(value = "300", unit = "KM")
                val graphLifeValue = listOf(
                    GraphLifeItem(label = "Engine life", value = "15%"),
                    GraphLifeItem(label = "Gear box life", value = "12%"),
                    GraphLifeItem(label = "Chassis life", value = "5%"),
                    GraphLifeItem(label = "Wheel bearings life", value = "11%"),
                    GraphLifeItem(label = "Clutch life", value = "0.14"),
                    GraphLifeItem(label = "Hydraulic pump life", value = "3%"),
                    GraphLifeItem(label = "Hydraulic system life_1", value = "5%"),
                    GraphLifeItem(label = "Fuel system life", value = "11%"),
                    GraphLifeItem(label = "Drive shafts life", value = "25%"),
                    GraphLifeItem(label = "Battery pack life", value = "40%"),
                    GraphLifeItem(label = "Suspension bushings life", value = "70%"),
                    GraphLifeItem(label = "Transm, Shaft", value = "115%")
                )

                // For "157%" with a null unit, valueInt splits on '%' to get "157" and parses it
                // to 157, which is at least 100, so that item's hasAlert is true. The KM items
                // carry a unit, so they never alert, even at 1400.
                val engine = VehicleStatus(
                    section = "Engine",
                    listOf(
                        VehicleStatusItem(label = "Engine mileange", value = "210", unit = "KM"),
                        VehicleStatusItem(label = "Engine overhaul", value = "1400", unit = "KM"),
                        VehicleStatusItem(label = "Engine life", value = "157%", unit = null),
                    ))


                // "12%" parses to 12, which is below 100, so no item in this section alerts.
                val gearBox = VehicleStatus(
                    section = "Gear Box",
                    listOf(
                        VehicleStatusItem(label = "Gear Box mileange", value = "180", unit = "KM"),
                        VehicleStatusItem(
                            label = "Gear Box overhaul",
                            value = "1500",
                            unit = "KM"
                        ),
                        VehicleStatusItem(label = "Gear Box life", value = "12%", unit = null),
                    ))

                // "5%" parses to 5, so this life item stays below the alert threshold.
                val chassis = VehicleStatus(
                    section = "Chassis",
                    listOf(
                        VehicleStatusItem(label = "Chassis mileange", value = "210", unit = "KM"),
                        VehicleStatusItem(label = "Chassis overhaul", value = "4000", unit = "KM"),
                        VehicleStatusItem(label = "Chassis life", value = "5%", unit = null),
                    ))

                // Chassis1 through Chassis3 repeat the Chassis items under different section
                // names. Because VehicleStatusItem is a data class, those items compare equal
                // across sections.
                val chassis1 = VehicleStatus(
                    section = "Chassis1",
                    listOf(
                        VehicleStatusItem(label = "Chassis mileange", value = "210", unit = "KM"),
                        VehicleStatusItem(label = "Chassis overhaul", value = "4000", unit = "KM"),
                        VehicleStatusItem(label = "Chassis life", value = "5%", unit = null),
                    ))

                val chassis2 = VehicleStatus(
                    section = "Chassis2",
                    listOf(
                        VehicleStatusItem(label = "Chassis mileange", value = "210", unit = "KM"),
                        VehicleStatusItem(label = "Chassis overhaul", value = "4000", unit = "KM"),
                        VehicleStatusItem(label = "Chassis life", value = "5%", unit = null),
                    ))

                val chassis3 = VehicleStatus(
                    section = "Chassis3",
                    listOf(
                        VehicleStatusItem(label = "Chassis mileange", value = "210", unit = "KM"),
                        VehicleStatusItem(label = "Chassis overhaul", value = "4000", unit = "KM"),
                        VehicleStatusItem(label = "Chassis life", value = "5%", unit = null),
                    ))

                // This list order is the order stored in VehicleSummary.status.
                // VehicleSummary.hasAlert scans it with any and stops at the first status that
                // reports an alert.
                val statuses = listOf(engine, gearBox, chassis, chassis1, chassis2, chassis3)
                // The remaining fields are fixed strings, and carMileage and graphLifeValue are
                // the values built above.
                VehicleSummary(
                    model = "F1 2006",
                    year = "2006",
                    raceNumber = "1",
                    chassisNumber = "269510",
                    carMileage = carMileage,
                    graphLifeValue = graphLifeValue,
                    status = statuses,
                )
            }
