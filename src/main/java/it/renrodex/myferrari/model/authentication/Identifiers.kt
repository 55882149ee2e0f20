/*
 * Holds a parcelable user profile whose raw, mostly nullable fields feed computed properties that
 * turn them into non-null flags, a hashed user id and a status. The computed properties are
 * re-evaluated on each access and keep no state.
 */
package it.renrodex.myferrari.model.authentication

import android.os.Parcelable
import it.renrodex.myferrari.util.Sha1
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Identifiers(
    val fullName: String,
    val firstName: String?,
    val lastName: String?,
    val salutoryIntroduction: String?,
    val email: String,
    val emailFcom: String?,
    val salesReferenceDealer: String,
    val salesReferenceDealerCode: String,
    val customerAPPActivation: Boolean,
    val customerAPPNotification: Boolean,
    val myFerrariRegister: Boolean,
    val custId: String?,
    val isContact: Boolean,
    val consentsExpiration: String?,
    val doubleOptIn: Boolean?,
    val gender: String?,
    val status: String?,
    val customerSince: String?,
    val rankRo: String?,
    val marketing: String?,
    val profiling: String?,
    val prospectCustomer: String?,
    val isEcommerceAvailable: Boolean?,
    val ratings: Rating?,
    val banner: Banner?,
    val features: List<IdentifierFeatures>?,
    val messages: List<Message>?,
) : Parcelable {
    /**
     * Excluded from the parcel, so a copy restored from a Parcel has null here whatever was set
     * before.
     */
    @IgnoredOnParcel
    var gdprBlockerImpl: Boolean? = null

    /**
     * A null custId is hashed as an empty string rather than failing.
     */
    val amityUserId: String
        get() = Sha1.encryptSha1(custId.orEmpty())

    val hasEcommerce: Boolean
        get() = isEcommerceAvailable == true

    /**
     * The name match ignores case; a null list or no matching entry gives false.
     */
    val hasFerrariCalendarEnabled: Boolean
        get() = features?.find { it.name.lowercase() == "ferrari-calendar" }?.isEnabled == true

    /**
     * Only an explicit false counts, so null doubleOptIn means no verification.
     */
    val needsEmailVerification: Boolean
        get() = doubleOptIn == false

    /**
     * "PROSPECT_ACTIVE" gives Prospect, "PROSPECT_NEW IN WAITING LIST" gives Owner; null status,
     * or any count of underscore parts other than two, gives Owner.
     */
    val userStatus: UserStatus
        get() = status?.split("_")?.let {
            if (it.size == 2) {
                (if (it.first().contains("PROSPECT", ignoreCase = true)) {
                    if (it.last().contains("NEW IN WAITING LIST", ignoreCase = true)) {
                        UserStatus.Owner
                    } else {
                        UserStatus.Prospect
                    }
                } else {
                    UserStatus.Owner
                })
            } else {
                UserStatus.Owner
            }
        } ?: UserStatus.Owner


}
