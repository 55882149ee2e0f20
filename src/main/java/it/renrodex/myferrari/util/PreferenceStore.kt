package it.renrodex.myferrari.util

import com.google.gson.Gson

// Where a Preference keeps its value: JSON in the app preferences, under its key.

internal fun <T : Any> T?.savePreference(preference: Preference<T>) {
    SharedPrefs.saveSharedPreference(preference.prefKey, Gson().toJson(this))
}

internal fun <T : Any> cleanPreference(preference: Preference<T>) {
    SharedPrefs.removeSharedPreference(preference.prefKey)
}
