/*
 * Wraps a parcelable ProfileContact and derives the profile screen's values from it. loadData
 * replaces the wrapped contact from a ProfileContactRequest and then loads the owned notifications
 * holder. The getters read the current contact on every access, so they reflect whatever the last
 * successful load stored. ferraristaSince is the exception: it reads the customer date from
 * SessionDataContainer instead.
 */
package it.renrodex.myferrari.model.view_models

import android.graphics.Bitmap
import android.os.Parcelable

import it.renrodex.myferrari.R
import it.renrodex.myferrari.core.manager.SessionDataContainer
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.base64ToBitmap
import it.renrodex.myferrari.extension.toDate
import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.model.requests.ProfileContactRequest
import it.renrodex.myferrari.util.getStringValue

import java.time.LocalDate
import java.time.Period

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileContactData (var profileContact: ProfileContact) : Parcelable {

    /**
     * Declared in the body rather than the constructor, so Parcelize does not write it to the
     * parcel; a restored instance starts with a fresh, empty notifications holder.
     */
    val notificationsViewModel = ProfileNotificationData()

    // Loads the profile and its notifications; fails with the last error seen.
    suspend fun loadData(): Result<Unit> {
        // The notifications load runs even when the profile load fails. On a profile failure
        // profileContact keeps its previous value. When both fail, the notifications error
        // replaces the profile one.
        var err: Throwable? = null
        ProfileContactRequest().load().onSuccess {
            profileContact = it
        }.onFailure {
            err = it
        }
        notificationsViewModel.loadData().onSuccess {

        }.onFailure {
            err = it
        }
        err?.let {
            return Result.failure(it)
        } ?: run {
            return Result.success(Unit)
        }
    }

    /**
     * Decodes the base64 string again on every access; nothing is cached.
     */
    val avatar: Bitmap?
        get() = run {
            return@run when {
                profileContact.avatar != null -> base64ToBitmap(profileContact.avatar!!)
                else -> null
            }
        }

    val qrcode: Bitmap?
        get() = run {
            return@run when {
                profileContact.qrcode != null -> base64ToBitmap(profileContact.qrcode!!)
                else -> null
            }
        }

    /**
     * Picks the largest non-zero unit of the period since customerSince. For example, 2 years 3
     * months gives (2, plural years text), and 5 months gives (5, months text). Zero days gives
     * (0, singular day text), because only values above 1 use the plural. It is null when the
     * identifiers, the date, or its parsing are missing.
     */
    val ferraristaSince: Pair<Int, String>?
        get() = run {
            return@run when {
                SessionDataContainer.identifiers != null && SessionDataContainer.identifiers!!.customerSince != null -> {
                    val toDate = SessionDataContainer.identifiers!!.customerSince!!.toDate(DateFormat.ServerDate)
                    toDate?.let {
                        // Period components are not totals: 14 months reads as years=1 and
                        // months=2. That is why the when below checks years first.
                        val years = Period.between(toDate, LocalDate.now()).years
                        val months = Period.between(toDate, LocalDate.now()).months
                        val days = Period.between(toDate, LocalDate.now()).days
                        when {
                            years > 0 -> { Pair(
                                years,
                                if (years > 1) getStringValue(R.string.profile_ferraristaSince_years) else getStringValue(R.string.profile_ferraristaSince_year)
                            ) }
                            months > 0 -> Pair(
                                months,
                                if (months > 1) getStringValue(R.string.profile_ferraristaSince_months) else getStringValue(R.string.profile_ferraristaSince_month)
                            )
                            else -> Pair(
                                days,
                                if (days > 1) getStringValue(R.string.profile_ferraristaSince_days) else getStringValue(R.string.profile_ferraristaSince_day)
                            )
                        }
                    }
                }
                else -> null
        } }

    /**
     * Always empty; the unit text is carried in the second element of ferraristaSince.
     */
    val ferraristaSinceUnit: String
        get() = run {
            ""
        }

    /**
     * This getter and those below return the contact field as is, null included. prename reads
     * salutoryIntroduction.
     */
    val contacts: ProfileContact.Contacts?
        get() = run {
            return@run when {
                profileContact.contacts != null -> profileContact.contacts
                else -> null
            }
        }

    val hobbies: ProfileContact.Hobbies?
        get() = run {
            return@run when {
                profileContact.hobbies != null -> profileContact.hobbies
                else -> null
            }
        }


    val address: ProfileContact.Address?
        get() = run {
            return@run when {
                profileContact.address != null -> profileContact.address
                else -> null
            }
        }

    val prename: String?
        get() = run {
            return@run when {
                profileContact.salutoryIntroduction != null -> profileContact.salutoryIntroduction
                else -> null
            }
        }

    val details: ProfileContact.Details?
        get() = run {
            return@run when {
                profileContact.details != null -> profileContact.details
                else -> null
            }
        }

    val privacy: ProfileContact.Privacy?
        get() = run {
            return@run when {
                profileContact.privacy != null -> profileContact.privacy
                else -> null
            }
        }

    /**
     * True only when isContact is exactly false; a null isContact counts as not an account.
     */
    val isAccount: Boolean
        get() = run {
            return@run profileContact.isContact == false
        }

    /**
     * Stays false until the notifications holder has a loaded list.
     */
    val hasUnreadNotifications: Boolean
        get() = run {
            return@run notificationsViewModel.hasUnreadNotifications
        }

    val newsletters: List<String>
        get() {
            return run {
                // A missing list becomes empty, so callers never handle null.
                profileContact.newsletters ?: emptyList()
            }
        }

    val shouldShowCapsuleCollection: Boolean
        get() = run {
            // A null eligibility counts as false.
            profileContact.specialLimitedCarEligibility == true
      }

    val fullName: String
        get() = run {
            var finalString = ""
            // First and last name go on separate lines, with missing parts as empty strings. With
            // both null the result is a lone newline.
            finalString += (profileContact.firstName ?: "") + "\n"
            finalString += profileContact.lastName ?: ""
            finalString
        }
}
