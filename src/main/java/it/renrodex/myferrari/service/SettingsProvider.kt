/*
 * Keeps the date format and measurement system in shared preferences under the keys "dateFormat"
 * and "measurementSystem". Each property read goes back to the stored value, with nothing cached.
 * The suspend setters move the write onto the IO dispatcher.
 */
package it.renrodex.myferrari.service

import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.util.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SettingsProvider {
  /**
   * A null default is passed to fromValue when nothing has been stored yet.
   */
  var currentDateFormat: DateFormat
    get() = DateFormat.fromValue(SharedPrefs.loadSharedPreference("dateFormat", null))
    set(dateFormat) = SharedPrefs.saveSharedPreference("dateFormat", dateFormat.format)

  val currentMeasurementSystem: SettingsMeasurementSystem
    get() =
      SettingsMeasurementSystem.fromValue(
        SharedPrefs.loadSharedPreference("measurementSystem", null)
      )

  /** The call forms of the settings screen and the data classes. */
  @JvmName("currentDateFormatOf")
  fun getCurrentDateFormat(): DateFormat = currentDateFormat

  @JvmName("currentMeasurementSystemOf")
  fun getCurrentMeasurementSystem(): SettingsMeasurementSystem = currentMeasurementSystem

  /** Stores the user's choice off the main thread; the settings screen waits for it. */
  suspend fun setUserPreferredDateFormat(format: DateFormat) = withContext(Dispatchers.IO) {
    currentDateFormat = format
  }

  /**
   * Runs the same write as setMeasurementSystem, but on the IO dispatcher.
   */
  suspend fun setUserPreferredMeasurementSystem(system: SettingsMeasurementSystem) = withContext(Dispatchers.IO) {
    setMeasurementSystem(system)
  }

  /**
   * Writes synchronously on the caller's thread.
   */
  fun setMeasurementSystem(settingsMeasurementSystem: SettingsMeasurementSystem) {
    SharedPrefs.saveSharedPreference("measurementSystem", settingsMeasurementSystem.value)
  }
}
