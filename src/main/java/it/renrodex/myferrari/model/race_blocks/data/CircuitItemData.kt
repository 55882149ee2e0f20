/*
 * Wraps a stage and exposes its circuit name upper-cased, along with its cover image URL.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import it.renrodex.myferrari.model.race_blocks.Stage
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class CircuitItemData(
    val item: Stage,
    val id: String = UUID.randomUUID().toString(),
) : Parcelable {

    val name : String?
        get() = item.circuit.name?.uppercase()

    /**
     * This property is declared in the body, so it is copied from item at construction. It is left
     * out of parceling and equality, and it is set again from item when the object is unparceled.
     */
    val coverURL : String = item.coverImage
}
