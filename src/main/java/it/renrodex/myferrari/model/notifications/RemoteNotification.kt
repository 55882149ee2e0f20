/*
 * Holds a push notification payload made of a type string and a nested ActionData, both Parcelable
 * through Parcelize. Gson builds it in one of two ways: from a separate data JSON plus a type
 * string, or from a single JSON object. The raw strings are kept as they arrive. The getters turn
 * them into enums on each access, using case-insensitive lookups that give null for unknown or
 * missing values.
 */
package it.renrodex.myferrari.model.notifications

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoteNotification(
    @SerializedName("type")
    val rawType: String?,
    val data: ActionData?
) : Parcelable {
    /**
     * Null when rawType is null or matches neither "internal" nor "external", ignoring case.
     */
    val actionType: ActionType?
        get() = ActionType.fromValue(rawType)

    /**
     * Falls back to an empty string when either data or its id is null.
     */
    val idForTracking: String
        get() = data?.id ?: ""

    @Parcelize
    data class ActionData(
        @SerializedName("entity")
        val rawEntity: String?,
        val campaignId: String?,
        val notificationId: String,
        val url: String?,
        val hrefUrl: String?,
        val vin: String?,
        val model: String?,
        val id: String?,
        val eventParticipantId: String?,
        val type: String?,
        val chassis: String?
    ) : Parcelable {
        /**
         * Wire values mix casing, and Recallcampaigns and Recallcampaigns2 accept two spellings of
         * a recall entity as separate entries.
         */
        @Parcelize
        enum class Entity(val value: String) : Parcelable {
            MyGarage("MyGarage"),
            NewVehicle("NewVehicle"),
            ChangeVehicle("ChangeVehicle"),
            ServiceHistory("ServiceHistory"),
            ServiceRequest("ServiceRequest"),
            CarPhotoShooting("CarPhotoShooting"),
            WarrantyInfo("WarrantyInfo"),
            Campaigns("campaigns"),
            Sso("sso"),
            GdprUpdate("gdprUpdate"),
            Recallcampaigns("recallcampaigns"),
            Recallcampaigns2("RecallCampaign"),
            EventDetail("EventDetail"),
            Links("links"),
            ConnectedFirstActivation("ConnectedFirstActivation"),
            ConnectedFailure("ConnectedFailure"),
            ConnectedLowBattery("ConnectedLowBattery"),
            ConnectedTrickleChargerFull("ConnectedTrickleChargerFull"),
            ConnectedTrickleIssue("ConnectedTrickleIssue");

            companion object {
                /**
                 * Returns the first entry, in declaration order, whose value equals the input
                 * ignoring case, so "MYGARAGE" gives MyGarage. A null or unmatched input gives
                 * null.
                 */
                fun fromValue(value: String?) = values().find { it.value.equals(value, ignoreCase = true) }
            }

            /**
             * True only for the five Connected entries.
             */
            val isConnectedCar
                get() = when (this) {
                    ConnectedFirstActivation,
                    ConnectedFailure,
                    ConnectedLowBattery,
                    ConnectedTrickleChargerFull,
                    ConnectedTrickleIssue -> true
                    else -> false
                }
        }

        val entity get() = Entity.fromValue(rawEntity)
    }

    @Parcelize
    enum class ActionType(val value: String) : Parcelable {
        Internal("internal"),
        External("external");

        companion object {
            fun fromValue(value: String?) = values().find { it.value.equals(value, ignoreCase = true) }
        }
    }

    companion object {
        /**
         * This overload is for payloads where the type arrives apart from the data JSON. It
         * returns null only when _data is null, and malformed JSON makes Gson throw.
         */
        fun fromString(_data: String?, _type: String?): RemoteNotification? {
            if (_data == null) {
                return null
            }

            val data = Gson().fromJson(_data, ActionData::class.java)

            return RemoteNotification(
                _type,
                data
            )
        }

        /**
         * This overload parses the whole object in one step: the "type" key fills rawType through
         * SerializedName and the "data" key fills the nested ActionData.
         */
        fun fromString(rawAction: String?): RemoteNotification? {
            return rawAction?.let {
                Gson().fromJson(it, RemoteNotification::class.java)
            }
        }
    }
}
