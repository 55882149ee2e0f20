/*
 * Property delegate that reads and writes one SavedStateHandle key of a BaseViewModel, returning
 * null when nothing is stored under it.
 */
package it.renrodex.myferrari.core.viewmodel

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ModelObjectHandle<T>(private val key: String) : ReadWriteProperty<BaseViewModel, T?> {

  override fun getValue(thisRef: BaseViewModel, property: KProperty<*>): T? {
    return thisRef.handle.get(key)
  }

  override fun setValue(thisRef: BaseViewModel, property: KProperty<*>, value: T?) {
    thisRef.handle.set(key, value)
  }
}
