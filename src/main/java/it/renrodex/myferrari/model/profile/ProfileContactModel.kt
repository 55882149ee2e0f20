/*
 * Models a user's profile contact as nullable, Parcelable data classes read from JSON by Gson,
 * with nested groups for personal details, address, phone contacts, hobbies and privacy consents.
 * Derived getters turn raw strings into typed values. The birthdate becomes a LocalDate,
 * comma-separated hobby fields become lists, and privacy fields, whose JSON names differ from
 * their property names, become consent states looked up by agreement key.
 */
package it.renrodex.myferrari.model.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.renrodex.myferrari.extension.toDate
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileContact(
    var avatar: String?,
    val qrcode: String?,
    val salutoryIntroduction: String?,
    val firstName: String?,
    val lastName: String?,
    val isContact: Boolean?,
    val specialLimitedCarEligibility: Boolean?,
    val newsletters: List<String>?,
    val details: Details?,
    val address: Address?,
    val contacts: Contacts?,
    val hobbies: Hobbies?,
    val privacy: Privacy?
) : Parcelable {
    /** A contact with nothing known yet, filled by ProfileContactData.loadData. */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null)

    /**
     * A three-state consent, where fromValue maps true to Y and false to N and never yields U, so
     * U only appears when set directly, as in Privacy.DEFAULT, or when read from data.
     */
    enum class PrivacyCase {
        Y, N, U;

        companion object {
            fun fromValue(value: Boolean): PrivacyCase {
                return if (value) {
                    PrivacyCase.Y
                } else {
                    PrivacyCase.N
                }
            }
        }

        // Only Y is true, so N and U both read as false, and a round trip through
        // fromValue(getBoolValue()) turns U into N.
        fun getBoolValue(): Boolean {
            return when(this) {
                PrivacyCase.Y -> true
                else -> false}
            }
    }

    @Parcelize
    data class Details(
        val gender: String?,
        val birthdate: String?,
        val children: Int?,
        val married: String?,
        val occupation: String?,
        val motherTongue: String?,
        val communicationLanguage: String?,
        val citizenship: String?
    ) : Parcelable {
        /**
         * Recomputed on every read rather than cached, and a null birthdate gives null without
         * calling toDate.
         */
        val formattedBirthdate: LocalDate? get() {
            return birthdate?.toDate("yyyy-MM-dd")
        }
    }
    @Parcelize
    data class Address(
        val streetName: String?,
        val careOf: String?,
        val buildingName: String?,
        val city: String?,
        val country: String?,
        val state: String?,
        val zip: String?
    ) : Parcelable
    @Parcelize
    data class Contacts(
        val preference: String?,
        val email: String?,
        val phone: PhoneNumber,
        val office: PhoneNumber,
        val mobile: PhoneNumber
    ) : Parcelable
    @Parcelize
    data class Hobbies(
        val hobbies: String?,
        val readingMagazines: String?,
        val sports: String?,
        val interests: String?
    ) : Parcelable {
        /**
         * Splits on bare commas without trimming, so "golf, tennis" gives ["golf", " tennis"] and
         * an empty string gives [""]; only a null field yields an empty list.
         */
        val hobbiesArray: List<String> get() {
          hobbies?.let { return hobbies.split(",") }
            ?: return emptyList()
          }

        val magazinesArray: List<String> get() {
            readingMagazines?.let { return readingMagazines.split(",") }
                ?: return emptyList()
        }

        /**
         * Same rule as hobbiesArray: no trimming, and an empty but non-null string gives one empty
         * entry.
         */
        val sportsArray: List<String> get() {
            sports?.let { return sports.split(",") }
                ?: return emptyList()
        }

        val interestsArray: List<String> get() {
            interests?.let { return interests.split(",") }
                ?: return emptyList()
        }
    }

    @Parcelize
    data class PhoneNumber(
        val countryCode: String?,
        val number: String?,
        val formatted: String?
    ) : Parcelable
    @Parcelize
    data class Privacy(
        @SerializedName("marketing") val profilingLogical: PrivacyCase,
        @SerializedName("profiling") val profilingIntegrated: PrivacyCase,
        @SerializedName("relatedCompany") val thirdPartyLogical: PrivacyCase,
        @SerializedName("thirdParty") val thirdPartyIntegrated: PrivacyCase
    ) : Parcelable {
        /**
         * Each getter returns the property filled from the JSON key of the same name, so marketing
         * reads profilingLogical, which Gson filled from "marketing", undoing the renaming done by
         * SerializedName.
         */
        val marketing: PrivacyCase get() = profilingLogical
        val profiling: PrivacyCase get() = profilingIntegrated
        val relatedCompany: PrivacyCase get() = thirdPartyLogical
        val thirdParty: PrivacyCase get() = thirdPartyIntegrated

        companion object {
            /** A profile without privacy answers: every consent unknown. */
            val DEFAULT = Privacy(PrivacyCase.U, PrivacyCase.U, PrivacyCase.U, PrivacyCase.U)
        }

        // Maps an agreement key to its consent state; unknown keys count as not given.
        fun getCase(string: String): PrivacyCase {
            when (string) {
                "agreement_analysis" -> {
                    return profiling
                }
                "agreement_privacy" -> {
                    return marketing
                }
                "agreement_thirdparty" -> {
                    return thirdParty
                }
                "agreement_related_company" -> {
                    return relatedCompany
                }
                else -> {
                    // For example "agreement_privacy" returns the marketing consent, while a
                    // misspelt key lands here and reads exactly like a refused consent, never as
                    // U.
                    return PrivacyCase.N
                }
            }
        }
    }
}
