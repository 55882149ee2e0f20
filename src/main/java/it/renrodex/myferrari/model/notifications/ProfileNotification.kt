/*
 * Holds a profile notification as a Parcelable, with an optional action whose data payload Gson
 * reads with the JSON key "entity" stored as rawEntity. The typed entity is looked up from that
 * string on each read. Notifications compare and hash by id alone.
 */
package it.renrodex.myferrari.model.notifications

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ProfileNotification(
	val id: String,
	val title: String,
	val body: String?,
	val category: String?,
	val dateSent: Long,
	var read: Boolean,
	val action: Action?,
): Parcelable {

	companion object {
		/**
		 * Placeholder with id "0", marked read and without action; since equality uses only id,
		 * any notification whose id is "0" equals it.
		 */
		val NULL = ProfileNotification("0", "", "", "", 0, true, null)
	}

	@Parcelize
	data class Action(
		val type: ActionType?,
		val data: ActionData?,
	): Parcelable {

		@Parcelize
		enum class ActionType(val value: String): Parcelable {
			Internal("internal"),
			External("external"),
		}

		@Parcelize
		data class ActionData(
			@SerializedName("entity") val rawEntity: String?,
			val campaignId: String?,
			val url: String?,
			val hrefUrl: String?,
			val vin: String?,
			val model: String?,
			val id: String?,
			val type: String?,
			val eventParticipantId: String?,
			val userData: UserData?,
		): Parcelable {

			@Parcelize
			enum class Entity(val value: String): Parcelable {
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
					 * Matching ignores case and the first declared match wins, so "CAMPAIGNS"
					 * gives Campaigns and "recallcampaign" gives Recallcampaigns2; null or unknown
					 * strings give null.
					 */
					fun fromValue(value: String?) = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
				}
			}

			/**
			 * Computed on every access rather than stored, so it always reflects rawEntity.
			 */
			val entity: Entity?
				get() = Entity.fromValue(rawEntity)
		}
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Action) return false

			if (type != other.type) return false
			if (data != other.data) return false

			return true
		}

		override fun hashCode(): Int {
			var result = type?.hashCode() ?: 0
			result = 31 * result + (data?.hashCode() ?: 0)
			return result
		}
	}

	@Parcelize
	data class UserData(
		val vin: String?,
	): Parcelable

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other?.javaClass != javaClass) return false

		other as ProfileNotification

		// The mutable read flag and all content fields are ignored, so marking a notification read
		// keeps its hash stable in sets and maps.
		if (id != other.id) return false

		return true
	}

	override fun hashCode(): Int = id.hashCode()

}
