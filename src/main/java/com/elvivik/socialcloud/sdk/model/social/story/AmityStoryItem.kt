package com.elvivik.socialcloud.sdk.model.social.story

import android.os.Parcelable

import com.google.gson.JsonObject

import kotlinx.parcelize.Parcelize

/**
 * Represents an item on an story.
 */
@Parcelize
sealed class AmityStoryItem constructor(
        internal val itemType: String
) : Parcelable {

    /**
     * Returns item payload data in JSON format
     */
    internal abstract fun getData(): JsonObject

    /**
     * Returns item payload in JSON format
     */
    internal fun getPayload(): JsonObject {
        // Payload shape is {"type": itemType, "data": <subclass data>}.
        return JsonObject().apply {
            addProperty("type", itemType)
            add("data", getData())
        }
    }

    /**
     * Unknown item.
     */
    @Parcelize
    object UNKNOWN : AmityStoryItem("unknown") {

        /**
         * Unknown items still send an empty data object, so "data" is always present.
         */
        override fun getData() = JsonObject()

    }

    /**
     * Hyperlink item.
     */
    @Parcelize
    class HYPERLINK constructor(
            val url: String,
            val customText: String? = null
    ) : AmityStoryItem("hyperlink") {

        override fun getData() = JsonObject().apply {
            addProperty("url", url)
            // A null customText leaves the key out rather than writing a JSON null.
            customText?.let { addProperty("customText", it) }
        }

    }

}
