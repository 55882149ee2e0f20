package app.preferences

import android.content.Context
import android.content.SharedPreferences
import it.renrodex.myferrari.MyFerrariApp

/**
 * The app's settings store the older screens read and write (date format, measurement system,
 * login data, ...): string values in the app's one private preferences file.
 */
object Preferences {

    fun prefs(): SharedPreferences = MyFerrariApp.app.getSharedPreferences("MyFerrariApp", Context.MODE_PRIVATE)

    fun getString(key: String, defValue: String?): String? = prefs().getString(key, defValue)

    fun getUserPreference(key: String, defValue: String?): String? = getString(key, defValue)

    fun putString(key: String, value: String?) {
        prefs().edit().putString(key, value).apply()
    }

    fun put(key: String, value: String?) = putString(key, value)
}
