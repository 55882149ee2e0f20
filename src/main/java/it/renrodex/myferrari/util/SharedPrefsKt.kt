/*
 * Shortcuts for preference delegates, where the reified T supplies the class so callers need not
 * pass it.
 */
package it.renrodex.myferrari.util

inline fun <reified T : Any> Any.pref(prefKey: String) =
    PreferenceProperty<T>(this, prefKey, T::class.java)

inline fun <reified T : Any> Any.pref(prefKey: String, defaultValue: T) =
    PreferencePropertyDefault<T>(this, prefKey, T::class.java, defaultValue)
