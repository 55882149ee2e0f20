package it.renrodex.myferrari.service

import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.util.SharedPrefs

object SettingsProvider {
  /**
   * Read from shared preferences on every access and not cached. An unset key passes null to
   * fromValue.
   */
  var currentDateFormat: DateFormat
    get() = DateFormat.fromValue(SharedPrefs.loadSharedPreference("dateFormat", null))
    set(dateFormat) = SharedPrefs.saveSharedPreference("dateFormat", dateFormat.format)

  val currentMeasurementSystem: SettingsMeasurementSystem
    get() =
      SettingsMeasurementSystem.fromValue(
        SharedPrefs.loadSharedPreference("measurementSystem", null)
      )

  /**
   * Uses the same key the getter reads, so the two must stay in sync.
   */
  fun setMeasurementSystem(settingsMeasurementSystem: SettingsMeasurementSystem) {
    SharedPrefs.saveSharedPreference("measurementSystem", settingsMeasurementSystem.value)
  }
}
