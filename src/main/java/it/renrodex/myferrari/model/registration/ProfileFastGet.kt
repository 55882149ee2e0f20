/*
 * Parcelable profile snapshot carrying identity, contact details, a token, optional consents and a
 * birth date that can be reformatted for display.
 */
package it.renrodex.myferrari.model.registration

import android.os.Parcelable
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toDate
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.service.SettingsProvider
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileFastGet(
    val firstName: String,
    val lastName: String,
    val email: String,
    val mobilePhone: String,
    val token: String,
    val birthDate: String?,
    val isTemporaryEmail: Boolean,
    val videoUrl: String,
    val consents: List<ConsentItem>?
) : Parcelable {

    /**
     * Null when birthDate is null or toDate gives null for the server format; otherwise the parsed
     * date is rendered in SettingsProvider's current date format.
     */
    val parsedDate: String?
        get() = birthDate?.let { it.toDate(DateFormat.Server)?.toString(
            SettingsProvider.currentDateFormat) }

}
