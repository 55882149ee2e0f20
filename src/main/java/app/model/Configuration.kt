/*
 * Holds one saved configuration record that Gson can fill from JSON and that can go through Java
 * serialization. The JSON key "sendType" lands in the private raw string, and only the typed share
 * status derived from it is exposed.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Configuration(
    val id: Long,
    val configurationId: String,
    val name: String?,
    val source: ShareChannel?,
    val isOld: Boolean?,
    val vin: String?,
    val contractId: String?,
    val webModel: String?,
    val modelName: String?,
    val isFinal: Boolean?,
    @SerializedName("sendType")
    private val rawSendType: String,
    val sendDate: String?,
    val savedDate: String,
    val configurationUrl: String,
    val wallpapers: Wallpapers,
    val photo: String,
    val video: String?,
    val pdf: String?,
    val dealerCode: String?,
    val dealerName: String?
) : Serializable {

    /**
     * Has no stored value: each read passes the raw string to ShareStatus.fromValue again.
     */
    val sendType: ShareStatus
        get() = ShareStatus.fromValue(rawSendType)
}
