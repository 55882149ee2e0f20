/*
 * Parcelable enum that tells owner users apart from prospects.
 */
package it.renrodex.myferrari.model.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UserStatus : Parcelable {
    Owner,
    Prospect,
}
