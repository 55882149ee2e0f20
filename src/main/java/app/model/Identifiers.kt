/*
 * Holds a customer's identity, contact, dealer and consent data as a Serializable value. It also
 * derives a decoded avatar Bitmap, an email verification flag and an owner or prospect kind read
 * from status.
 */
package app.model

import android.graphics.Bitmap
import app.util.decodeBase64Bitmap
import java.io.Serializable

data class Identifiers(
    val fullName: String,
    val firstName: String?,
    val lastName: String?,
    val salutoryIntroduction: String?,
    val email: String,
    val emailFcom: String?,
    val avatar: String?,
    val salesReferenceDealer: String,
    val salesReferenceDealerCode: String,
    val customerAPPActivation: Boolean,
    val customerAPPNotification: Boolean,
    val myFerrariRegister: Boolean,
    val custId: String,
    val isContact: Boolean,
    val consentsExpiration: String?,
    val races: Races,
    val doubleOptIn: Boolean?,
    val gender: String?,
    val status: String?,
    val customerSince: String?,
) : Serializable {

    fun getAvatarImage(): Bitmap? {
        // A missing avatar gives null without trying to decode anything.
        if (avatar == null) return null
        return avatar.decodeBase64Bitmap()
    }

    /**
     * True only when doubleOptIn is explicitly false; null counts as no verification needed.
     */
    val needsEmailVerification: Boolean
        get() = doubleOptIn == false

    // Prospect only for a two-part status whose first part is PROSPECT and whose second part is not NEW IN WAITING LIST
    val userStatus: CustomerKind
        get() {
            var status = status?.split("_")
            // A null status, or any status that does not split on underscore into exactly two
            // parts (such as "PROSPECT" alone), falls back to Owner.
            if (status.isNullOrEmpty() || status.size != 2) return CustomerKind.Owner
            // For example, "PROSPECT_ACTIVE" gives Prospect, while "PROSPECT_NEW IN WAITING LIST"
            // or "OWNER_X" gives Owner.
            return status.firstOrNull()?.takeIf { it.equals("PROSPECT", true) }
                ?.let { status.lastOrNull()?.takeUnless { it.equals("NEW IN WAITING LIST", true) } }
                ?.let { CustomerKind.Prospect } ?: CustomerKind.Owner
        }
}
