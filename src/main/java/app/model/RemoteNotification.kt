/*
 * Holds a push-style notification, made of a kind and its action data, that Gson reads from a JSON
 * string through fromString. The action data keeps the entity as a raw string and finds the
 * matching EntityType only when entity is read. Everything is Serializable, so it can be passed
 * around as one object.
 */
package app.model

import com.google.gson.Gson
import java.io.Serializable

data class RemoteNotification(
    val type: NotificationType?,
    val data: ActionData?
) : Serializable {
    override fun toString() =
        "RemoteNotification(type=$type, data=$data)"

    /**
     * Gson matches enum constants by their names, not by value, so the lowercase value strings are
     * not what it reads.
     */
    enum class NotificationType(val value: String) {
        Internal("internal"),

        External("external");
    }

    data class ActionData(
        @com.google.gson.annotations.SerializedName("entity") val rawEntity: String?,
        val campaignId: String?,
        val notificationId: Long,
        val url: String?,
        val hrefUrl: String?,
        val vin: String?,
        val model: String?,
        val id: String?,
        val eventParticipantId: String?,
        val type: String?
    ) : Serializable {
        /**
         * Computed again on every read, so an entity string that matches no constant gives null
         * and leaves rawEntity unchanged.
         */
        val entity get() = EntityType.fromValue(rawEntity)

        enum class EntityType(val value: String) {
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

            Links("links");

            companion object {
                /**
                 * The search goes through the constants in declaration order and ignores case; it
                 * returns the first match, or null for a null or unmatched value.
                 */
                fun fromValue(value: String?): EntityType? {
                    values().forEach { if (it.value.equals(value, ignoreCase = true)) {
                        return it
                    } }
                    return null
                }
            }
        }

        override fun toString() = "ActionData(rawEntity=$rawEntity, campaignId=$campaignId, " +
                "notificationId=$notificationId, url=$url, hrefUrl=$hrefUrl, vin=$vin, " +
                "model=$model, id=$id, eventParticipantId=$eventParticipantId, type=$type)"
    }

    companion object {
        /**
         * A null string gives null with no parsing; malformed JSON throws from Gson.
         */
        fun fromString(string: String?) = string?.let { Gson().fromJson(it, RemoteNotification::class.java) }
    }
}
