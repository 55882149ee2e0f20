package it.renrodex.myferrari.model.garage

/** The car's battery voltage in the call form the battery widget uses. */
fun Car.getBatteryVoltage(): Float = batteryVoltage
