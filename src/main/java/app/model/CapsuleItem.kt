/*
 * Describes one capsule item, with Gson mapping JSON keys such as Id and Model_c onto its fields.
 */
package app.model

import app.resources.StringResources
import com.google.gson.annotations.SerializedName
import ferrari.ccp.mobile.R

data class CapsuleItem(

        @SerializedName("Id")
        val id: Long,
        @SerializedName("Gadget_c")
        val gadget: PhotoKind,
        @SerializedName("Recipient_c")
        val recipient: SelectionType,
        @SerializedName("Model_c")
        val model: String,
        @SerializedName("Size_c")
        var size: String?

        ) {
        /**
         * Recomputed on every read as the localized size prefix, a space, then size, or "-" when
         * size is null, e.g. "<prefix> M".
         */
        val sizeText : String
        get() = "${StringResources.getString(R.string.capsuleCollection_size_text)} ${this.size ?: "-"}"
        companion object {
            /**
             * Preset items with fixed ids, an empty model and the localized one-size text as size;
             * their strings are looked up once, when the companion is initialised.
             */
            val backpack = CapsuleItem(88888, PhotoKind.BACKPACK, SelectionType.VEHICLE, "", StringResources.getString(R.string.capsuleCollection_oneSize_text))

            val dufflebag = CapsuleItem(99999, PhotoKind.DUFFLEBAG, SelectionType.VEHICLE, "", StringResources.getString(R.string.capsuleCollection_oneSize_text))

        }
    }
