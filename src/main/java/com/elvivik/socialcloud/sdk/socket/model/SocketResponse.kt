/*
 * Holds one socket reply parsed by Gson: a status string, a message, a numeric code and raw JSON
 * data. The isSuccess property maps the status through Status.fromJson. The getData method
 * converts the raw data object into a class the caller names, using the shared EkoGson instance.
 */
package com.elvivik.socialcloud.sdk.socket.model

import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class SocketResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("code")
    val code: Int,

    @SerializedName("data")
    val data: JsonObject
) {
    val isSuccess: Boolean
        get() = Objects.equal(Status.Companion.fromJson(status), Status.SUCCESS)

    enum class Status(val json: String) {
        SUCCESS("success"),
        ERROR("error");

        companion object {
            /**
             * Looks for an exact, case-sensitive match over both constants. Null or any other
             * value, such as "Success", falls back to ERROR, so isSuccess is true only for
             * "success".
             */
            fun fromJson(jsonValue: String?): Status {
                for (status in values()) {
                    if (status.json == jsonValue) {
                        return status
                    }
                }
                return ERROR
            }
        }
    }

    /**
     * The data is parsed again on every call, so one response can be read as different types.
     */
    fun <T> getData(dataType: Class<T>): T {
        return EkoGson.get().fromJson(data, dataType)
    }

    override fun toString(): String {
        return MoreObjects.toStringHelper(this)
            .omitNullValues()
            .add("status", status)
            .add("message", message)
            .add("code", code)
            .add("data", data)
            .toString()
    }
}
