/*
 * Binds a key and a target class for one stored value: load reads the stored string through
 * SharedPrefs, passing defaultValue as JSON, and parses it with Gson into clazz, while save and
 * clean launch on Dispatchers.IO in GlobalScope and return the Job so callers can wait.
 */
package it.renrodex.myferrari.util

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Preference<T: Any>(
    val prefKey: String,
    private val clazz: Class<T>,
    private val defaultValue: T? = null,
) {

    fun save(value: T?): Job = GlobalScope.launch(Dispatchers.IO) {
        value.savePreference(this@Preference)
    }

    fun load(): T? = SharedPrefs.loadSharedPreference(
        prefKey,
        defaultValue?.let { Gson().toJson(it) }
    )?.let { Gson().fromJson(it, clazz) }

    fun clean(): Job = GlobalScope.launch(Dispatchers.IO) {
        cleanPreference(this@Preference)
    }
}
