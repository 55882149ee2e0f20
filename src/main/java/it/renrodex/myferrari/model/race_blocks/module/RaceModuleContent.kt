/*
 * Wraps a list of Gson JSON objects so it can travel in an Android Parcel. A custom Parceler
 * writes the whole list as one JSON string and rebuilds it with the same Gson provider.
 */
package it.renrodex.myferrari.model.race_blocks.module

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import it.renrodex.myferrari.core.json.JsonModule

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class RaceModuleContent(val blocks: List<JsonObject>) : Parcelable {

    companion object : Parceler<RaceModuleContent> {

        override fun RaceModuleContent.write(parcel: Parcel, flags: Int) {
            parcel.writeString(JsonModule.provideGson().toJson(blocks))
        }

        override fun create(parcel: Parcel): RaceModuleContent {
            // The anonymous TypeToken keeps the List<JsonObject> element type at runtime, which
            // erased generics would otherwise lose.
            return JsonModule.provideGson().fromJson<List<JsonObject>>(
                parcel.readString(),
                object : TypeToken<List<JsonObject>>() {}.type
            ).let { RaceModuleContent(it) }
        }
    }
}
