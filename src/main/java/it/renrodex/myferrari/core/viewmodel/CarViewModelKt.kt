/*
 * Suspend helpers that look up the model's car, all cars or its chassis through garageManager.
 * Each one runs the callback only when a value is found and returns that value, or null otherwise.
 */
@file:JvmName("CarViewModelKt")

package it.renrodex.myferrari.core.viewmodel

import it.renrodex.myferrari.extension.loge
import it.renrodex.myferrari.model.garage.Car

suspend fun CarViewModel.withCar(callback: (Car) -> Unit): Car? {
    return this.garageManager.car(chassis)?.also { callback(it) }
}
suspend fun CarViewModel.withCars(callback: (List<Car>) -> Unit): List<Car>? {
    return this.garageManager.cars()?.also { list -> callback(list) }
}
suspend fun CarViewModel.withChassis(callback: (String) -> Unit): String? {
    val hasCar = this.garageManager.hasChassis(chassis)
    // Comparing with true sends both a false and a null answer to the logging branch.
    if(hasCar == true){
        callback(chassis)
        return chassis
    }else{
        loge("withChassis Model has no chassis: ${chassis}")
        return null
    }
}
