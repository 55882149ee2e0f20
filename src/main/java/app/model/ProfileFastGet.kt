/*
 * Carries a user's profile fields and is Serializable, so it can go through Java serialization.
 * parsedDate reads a birth date in server format and reformats it into the date format saved in
 * Preferences, or UserItalian if none matches. Preferences.store is read on each access, so it
 * must be ready before the property is used.
 */
package app.model

import app.ferrari.DateFormatType
import app.storage.Preferences
import app.util.dateFromString
import app.util.dateToString
import java.io.Serializable

data class ProfileFastGet(
    val firstName: String,
    val lastName: String,
    val email: String,
    val mobilePhone: String,
    val token: String,
    val birthDate: String?,
    val isTemporaryEmail: Boolean,
    val videoUrl: String,
    val consents: List<PRConsentItem>?
) : Serializable {
    val parsedDate: String?
        get() {
            // A null birthDate, or a null result from dateFromString, makes the property return
            // null.
            val parsed = birthDate?.dateFromString(DateFormatType.Server)
            if (parsed != null) {
                val pattern = Preferences.store.getString("dateFormat", null)

                // The stored string is compared with each enum pattern, and an unset or unknown
                // value finds nothing.
                var matching: DateFormatType? =
                    DateFormatType.values().find { pattern == it.pattern }
                if (matching == null) {
                    matching = DateFormatType.UserItalian
                }
                // Both an unset preference and one equal to UserItalian's pattern format with
                // UserItalian.
                return parsed.dateToString(matching)
            }
            return null
        }
}
