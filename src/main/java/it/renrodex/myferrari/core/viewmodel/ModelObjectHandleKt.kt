/*
 * Builds saved-state property delegates, first passing the key through savedStateKey so that reads
 * and writes use the resulting key.
 */
@file:JvmName("ModelObjectHandleKt")

package it.renrodex.myferrari.core.viewmodel

fun <T> BaseViewModel.modelObjectHandle(key: String): ModelObjectHandle<T> {
  val stateKey = this.savedStateKey(key)
  return ModelObjectHandle(stateKey)
}

fun <T> BaseViewModel.modelObjectHandle(key: String, defaultValue: T): ModelObjectHandleDef<T> {
  val stateKey = this.savedStateKey(key)
  return ModelObjectHandleDef(stateKey, defaultValue)
}
