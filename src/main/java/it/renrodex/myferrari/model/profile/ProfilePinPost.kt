/*
 * Carries one user's profile data as a single parcelable value: identity, contact details, birth
 * and nationality, purchase and dealer details, optional car details, an address and a list of
 * consents.
 */
package it.renrodex.myferrari.model.profile

import android.os.Parcelable
import it.renrodex.myferrari.model.registration.ConsentItem
import it.renrodex.myferrari.model.utils.Address
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so Address and
 * ConsentItem must be types it can write. Only password, confirmPassword and consents are var and
 * can be reassigned after construction; the car fields, purchaseDate, citizenshipCode and
 * jobTitleId accept null.
 */
@Parcelize
data class ProfilePinPost(
    val guid: String,
    val idDbCli: Int,

    val firstName: String,
    val lastName: String,
    val nickname: String,
    val gender: String,

    val email: String,
    var password: String,
    var confirmPassword: String,

    val phone: String,
    val mobilePhone: String,
    val officePhone: String,

    val birthdate: String,
    val countryCode: String,
    val citizenshipCode: String?,

    val jobTitleId: Int?,

    val purchaseType: String,
    val userClass: String,
    val dealerId: String,

    val carVin: String?,
    val carModel: String?,
    val carIsNew: Boolean?,
    val carPlate: String?,
    val purchaseDate: String?,

    val address: Address,

    var consents: List<ConsentItem>,
) : Parcelable
