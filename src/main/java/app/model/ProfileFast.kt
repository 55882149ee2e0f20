/*
 * Carries the mutable, serializable form data for a quick profile update: names, email and
 * password with confirmations, token, optional birth date and consents.
 */
package app.model

import java.io.Serializable

/**
 * Confirmation values sit beside their originals; nothing here checks that they match.
 */
data class ProfileFast(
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
    var consents: List<ConsentItem>
): Serializable {
    override fun toString(): String {
        return "ProfileFastPut(firstName=$firstName, lastName=$lastName, email=$email, confirmEmail=$confirmEmail, token=$token, birthDate=$birthDate, isTemporaryEmail=$isTemporaryEmail, videoUrl=$videoUrl, password=$password, confirmPassword=$confirmPassword, consents=$consents)"
    }
}
