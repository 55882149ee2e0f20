/*
 * Parcelable list of drive tags; count is stored separately, not computed from items.
 */
package it.renrodex.myferrari.model.drive

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriveTagsResponse(
    val items: List<Drive.DriveTag>,
    val count: Int
) : Parcelable
