/*
 * Lists the profile fields, each carrying its string key in value, and maps every field to one of
 * four PLSectionType groups through getSection, which the section extension property wraps. The
 * enum is Parcelable, so a single field can be written to a Parcel.
 */
package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PLDataType(val value: String) : Parcelable {
    // Personal data
    Birthday("birthday"),
    Children("children"),
    Gender("gender"),
    Married("married"),
    Occupation("occupation"),
    Citizenship("citizenship"),
    MotherTongue("motherTongue"),
    CommunicationLanguage("communicationLanguage"),

    // Contact methods
    Preference("preference"),
    Email("email"),
    Phone("phone"),
    Office("office"),
    Mobile("mobile"),

    /**
     * Address fields, all of which getSection maps to PLSectionType.Address.
     */
    StreetName("streetName"),
    CareOf("careOf"),
    BuildingName("buildingName"),
    City("city"),
    Country("country"),
    State("state"),
    Zip("zip"),

    // Additional interests
    Hobbies("hobbies"),
    ReadingMagazines("readingMagazines"),
    Sports("sports"),
    Interests("interests");

    fun getSection(): PLSectionType {
        // The when is exhaustive with no else branch, so adding a constant without listing it here
        // stops the code from compiling.
        return when (this) {
            Birthday, Children, Gender, Married, Occupation, Citizenship, MotherTongue, CommunicationLanguage -> PLSectionType.Details
            Preference, Email, Phone, Office, Mobile -> PLSectionType.Contacts
            StreetName, CareOf, BuildingName, City, Country, State, Zip -> PLSectionType.Address
            Hobbies, ReadingMagazines, Sports, Interests -> PLSectionType.Hobbies
        }
    }
}

/** The profile section the field belongs to. */
val PLDataType.section: PLSectionType get() = getSection()
