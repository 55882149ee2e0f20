/*
 * Adapts a Boolean callback into a no-argument function that always passes false.
 */
package it.renrodex.myferrari.activity

class DiscardChangesCallback(private val callback: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(false)
    }
}
