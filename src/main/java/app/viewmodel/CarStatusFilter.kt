/*
 * Holds an optional Car.Status as a value-compared filter, where the status may be null.
 */
package app.viewmodel

import app.model.Car

data class CarStatusFilter(val status: Car.Status?)
