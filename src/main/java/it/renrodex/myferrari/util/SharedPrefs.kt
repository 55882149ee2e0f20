/*
 * Stores and reads strings in one private preferences file, fetched from the application on each
 * call. Writes use commit, so they have finished when the method returns.
 */
package it.renrodex.myferrari.util

import android.content.Context
import android.content.SharedPreferences
import it.renrodex.myferrari.MyFerrariApp

object SharedPrefs {

    private fun getPreferences(): SharedPreferences {
        return MyFerrariApp.app.getSharedPreferences("MyFerrariApp", Context.MODE_PRIVATE)
    }

    fun hasPreference(key: String): Boolean {
        return getPreferences().contains(key)
    }

    fun saveSharedPreference(key: String, value: String) {
        val editor: SharedPreferences.Editor = getPreferences().edit()
        editor.putString(key, value)
        editor.commit()
    }

    /**
     * A missing key gives defValue, which is an empty string unless the caller passes another
     * value, null included.
     */
    fun loadSharedPreference(key: String, defValue: String? = ""): String? {
        return getPreferences().getString(key, defValue)
    }

    fun removeSharedPreference(key: String) {
        val editor: SharedPreferences.Editor = getPreferences().edit()
        editor.remove(key)
        editor.commit()
    }
}
