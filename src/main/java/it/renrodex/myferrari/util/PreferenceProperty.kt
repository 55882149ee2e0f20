package it.renrodex.myferrari.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.runBlocking

class PreferenceProperty<T : Any>(
    holder: Any,
    prefKey: String,
    clazz: Class<T>
) : ReadWriteProperty<Any, T?> {
    private val preference = Preference<T>(prefKey, clazz)

    override fun getValue(thisRef: Any, property: KProperty<*>): T? = preference.load()

    /**
     * Assigning null removes the stored value instead of saving it, so null is never written as a
     * value. The write has finished when the assignment returns, so the next read sees it.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        if (value != null) {
            runBlocking { preference.save(value).join() }
        } else {
            runBlocking { preference.clean().join() }
        }
    }
}
