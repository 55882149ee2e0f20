/*
 * Holds one form's settings and its raw JSON field list, which Gson fills through the `fields`
 * name. The fields are turned into RaceBlock items by ParsedRaceModuleContent, and that result
 * drives step counting. Button labels come from the per-step label map with fixed fallbacks. A
 * custom Parceler sends the object across processes, with the raw fields packed as a single JSON
 * string.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.readStringMap
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.extension.writeStringMap
import it.renrodex.myferrari.model.race_blocks.module.ParsedRaceModuleContent
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormBlock(
    val type: String,
    val title: String,
    val slug: String,
    val collapsed: String,
    val description: String?,
    val thankYouMessage: String?,
    val alreadyPostedMessage: String?,
    val action: String,
    val path: String,
    val posted: Boolean,
    val stepsTitle: HashMap<String, String>,
    val stepsLabelNext: HashMap<String, String>,
    var customTitle: String?,
    var collapsedPosted: String?,
    @SerializedName("fields") val rawFields: List<JsonObject>,
) : Parcelable {

    // Parsed again from the raw JSON fields on every access.
    @IgnoredOnParcel
    val parsedFields: List<RaceBlock>
        get() = ParsedRaceModuleContent(rawFields).blocks

    /**
     * Counts the distinct `step` values among the parsed blocks, so steps 1, 1, 2 give 2. No
     * fields gives 0, and each call parses the fields again.
     */
    fun stepsCount(): Int {
        return parsedFields
            .groupBy { it.step }
            .entries.count()
    }

    fun titleForButton(step: Int, isFinal: Boolean): String {
        return if (isFinal) {
            // The last step reads only the "last" key and ignores the step number.
            stepsLabelNext["last"] ?: "Submit"
        } else {
            // Tries the exact step as a string key, then the "*" key, then "Next". For step 2 with
            // only {"*": "Continue"} the result is "Continue".
            stepsLabelNext["$step"] ?: stepsLabelNext["*"] ?: "Next"
        }
    }

    companion object : Parceler<FormBlock> {
        override fun create(parcel: Parcel): FormBlock {
            val gson = Gson()
            // The TypeToken keeps the generic List type, which is erased at runtime, so Gson can
            // rebuild JsonObject elements.
            val typeOfObjectsList = object : TypeToken<List<JsonObject?>?>() {}.type

            // Reads must follow the exact order and types of write. Null strings for non-null
            // properties become "".
            return FormBlock(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readBool(),
                parcel.readStringMap(),
                parcel.readStringMap(),
                parcel.readString(),
                parcel.readString(),
                gson.fromJson(parcel.readString(), typeOfObjectsList)
            )
        }

        override fun FormBlock.write(parcel: Parcel, flags: Int) {
            val gson = Gson()

            parcel.writeString(type)
            parcel.writeString(title)
            parcel.writeString(slug)
            parcel.writeString(collapsed)
            parcel.writeString(description)
            parcel.writeString(thankYouMessage)
            parcel.writeString(alreadyPostedMessage)
            parcel.writeString(action)
            parcel.writeString(path)
            parcel.writeBool(posted)
            parcel.writeStringMap(stepsTitle)
            parcel.writeStringMap(stepsLabelNext)
            parcel.writeString(customTitle)
            parcel.writeString(collapsedPosted)
            // The fields go out as one JSON string, which create parses back with the TypeToken
            // type.
            parcel.writeString(gson.toJson(rawFields))
        }
    }
}
