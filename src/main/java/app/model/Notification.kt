/*
 * Describes a notification record whose JSON keys map to fields through Gson SerializedName names,
 * with an optional action type and action data. The raw entity string in the action data is
 * resolved to an EntityType on each read, matching case-insensitively.
 */
package app.model

import com.google.gson.annotations.SerializedName

class Notification(
    @SerializedName("Id")
    val id: Long,

    @SerializedName("Title_c")
    val title: String,

    @SerializedName("Body_c")
    val body: String?,

    @SerializedName("Category_c")
    val category: String?,

    @SerializedName("SendOn_c")
    val sendOn: String,

    @SerializedName("ReadOn_c")
    var readOn: String?,

    @SerializedName("ActionType_c")
    val actionType: ActionType?,

    @SerializedName("ActionData_c")
    val actionData: ActionData?
) {
    enum class ActionType(val value: String) {
        Internal("internal"),
        External("external")
    }

    data class ActionData(
        @SerializedName("entity")
        val rawEntity: String?,
        val campaignId: String?,
        val url: String?,
        val hrefUrl: String?,
        val vin: String?,
        val model: String?,
        val id: String?,
        val eventParticipantId: String?,
        val type: String?
    ) {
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
                 * Compares case-insensitively, so "campaigns" and "CAMPAIGNS" both give Campaigns;
                 * null or unmatched input gives null. Recallcampaigns and Recallcampaigns2 differ
                 * by more than case, so both spellings resolve.
                 */
                fun fromValue(value: String?): EntityType? =
                    EntityType.values().find { it.value.equals(value, true) }
            }
        }

        /**
         * Recomputed from rawEntity on every access rather than stored.
         */
        val entity: EntityType?
            get() = EntityType.fromValue(rawEntity)
    }
}
