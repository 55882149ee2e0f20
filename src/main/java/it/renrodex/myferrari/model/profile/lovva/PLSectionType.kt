/*
 * Names four sections, each tied to a lowercase string value; @Parcelize lets a constant travel in
 * a Parcel.
 */
package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PLSectionType(val value: String) : Parcelable {
    Details("details"),
    Address("address"),
    Contacts("contacts"),
    Hobbies("hobbies")
}
