/*
 * Parcelable contact record: an email, a preference string and up to three optional phone numbers.
 */
package it.renrodex.myferrari.model.race

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Contacts(
    val preference: String,
    val email: String,
    val phone: PhoneItem?,
    val office: PhoneItem?,
    val mobile: PhoneItem?
): Parcelable {

    /**
     * Office, mobile and phone all use this shape; only countryCode may be null, while the raw and
     * formatted numbers are required.
     */
    @Parcelize
    data class PhoneItem(
        val countryCode: String?,
        val number: String,
        val formatted: String
    ): Parcelable
}
