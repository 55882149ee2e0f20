package it.renrodex.myferrari.core.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.util.SharedPrefs

/**
 * The garage's cars kept in the app preferences as JSON, so they are there at the next start.
 */
object GarageStorage {
    private const val KEY = "garage.cars"

    /** The cars last saved; null when none were saved. */
    fun load(): List<Car>? = SharedPrefs.loadSharedPreference(KEY, null)?.let {
        Gson().fromJson<List<Car>>(it, object : TypeToken<List<Car>>() {}.type)
    }

    /** Saves cars; null forgets the saved ones. */
    fun save(cars: List<Car>?) {
        if (cars == null) SharedPrefs.removeSharedPreference(KEY)
        else SharedPrefs.saveSharedPreference(KEY, Gson().toJson(cars))
    }
}
