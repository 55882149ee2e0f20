/*
 * Holds a registration profile's fields in one mutable value object. It includes a shared empty
 * instance, and @Parcelize generates the Parcelable code so it can be passed in a Bundle or
 * Intent.
 */
package it.renrodex.myferrari.model.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileFastPut(
    var firstName: String,
    var lastName: String,
    var email: String,
    var confirmEmail: String,
    var token: String,
    var birthDate: String?,
    var isTemporaryEmail: Boolean,
    var videoUrl: String,
    var password: String,
    var confirmPassword: String,
    var consents: List<ConsentItem>,
) : Parcelable {
    companion object {
        /**
         * Every reference to NULL shares one object with var fields, so a change made through one
         * reference shows through all of them; copy() gives a separate instance.
         */
        val NULL =
            ProfileFastPut(
                firstName = "",
                lastName = "",
                email = "",
                confirmEmail = "",
                token = "",
                birthDate = null,
                isTemporaryEmail = false,
                videoUrl = "",
                password = "",
                confirmPassword = "",
                consents = emptyList(),
            )
    }
}
