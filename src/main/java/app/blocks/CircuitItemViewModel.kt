/*
 * Presents a Stage for display: the circuit name is uppercased on every read, while coverURL is
 * copied once at construction.
 */
package app.blocks

import app.model.Stage

data class CircuitItemViewModel(val item: Stage) {
    val id: String = IdGenerator.newId("randomUUID().toString()")

    val name: String?
        get() = item.circuit.name?.uppercase()

    val coverURL: String? = item.coverImage

}
