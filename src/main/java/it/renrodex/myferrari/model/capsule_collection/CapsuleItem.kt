/*
 * Models one capsule collection item whose fields are read from JSON keys named by SerializedName.
 * The companion holds two built-in one-size vehicle items. sizeText turns the optional size into a
 * display label.
 */
package it.renrodex.myferrari.model.capsule_collection

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue

import kotlinx.parcelize.Parcelize

@Parcelize
data class CapsuleItem(
    @SerializedName("Id")
    val id: Long,
    @SerializedName("Gadget_c")
    val gadget: GadgetType,
    @SerializedName("Recipient_c")
    val recipient: RecipientType,
    @SerializedName("Model_c")
    val model: String,
    @SerializedName("Size_c")
    var size: String?,
) : Parcelable{
    companion object {
        /**
         * The companion fills these sizes from resources once, when it is first used, and does not
         * refresh them later.
         */
        val backpack: CapsuleItem = CapsuleItem(
                id = 88888,
                gadget = GadgetType.BACKPACK,
                recipient = RecipientType.VEHICLE,
                model = "",
                size = getStringValue(R.string.capsuleCollection_oneSize_text)
            )
        val dufflebag: CapsuleItem = CapsuleItem(
                id = 99999,
                gadget = GadgetType.DUFFLEBAG,
                recipient = RecipientType.VEHICLE,
                model = "",
                size = getStringValue(R.string.capsuleCollection_oneSize_text)
            )
    }

    /**
     * Rebuilt on every read from the current size, which is a var; a null size gives the size
     * label followed by a dash.
     */
    val sizeText: String
        get(){
            return "${getStringValue(R.string.capsuleCollection_size_text)} ${size ?: "-"}"
        }

}
