/*
 * Property delegate over one SavedStateHandle key of a BaseViewModel: reads return defaultValue
 * while the stored value is null or absent, and writes store the value unchanged.
 */
package it.renrodex.myferrari.core.viewmodel

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ModelObjectHandleDef<T>(private val key: String, private val defaultValue: T) :
  ReadWriteProperty<BaseViewModel, T> {

  override fun getValue(thisRef: BaseViewModel, property: KProperty<*>): T {
    return thisRef.handle.get(key) ?: defaultValue
  }

  override fun setValue(thisRef: BaseViewModel, property: KProperty<*>, value: T) {
    thisRef.handle.set(key, value)
  }
}
