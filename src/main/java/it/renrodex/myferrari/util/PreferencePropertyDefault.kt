package it.renrodex.myferrari.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.runBlocking

//may be it's better to join with PreferenceProperty and use the nullable?
class PreferencePropertyDefault<T : Any>(
    holder: Any,
    prefKey: String,
    clazz: Class<T>,
    private val defaultValue: T
) : ReadWriteProperty<Any, T> {
    private val preference = Preference<T>(prefKey, clazz, defaultValue)

    /**
     * A missing or null stored value reads back as defaultValue, which is never written on its
     * own.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val value = preference.load()
        return value ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // Null can only arrive here when T itself is nullable; it clears the key. The write has
        // finished when the assignment returns, so the next read sees it.
        if (value != null) {
            runBlocking { preference.save(value).join() }
        } else {
            runBlocking { preference.clean().join() }
        }
    }
}
