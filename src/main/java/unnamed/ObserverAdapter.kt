package unnamed

import androidx.lifecycle.Observer

/**
 * A LiveData observer made of a function: hands each value to observer. id tells the call sites
 * apart; every one of them forwards the value as it is.
 */
class ObserverAdapter<T>(private val id: Int, private val observer: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        observer(value)
    }
}
