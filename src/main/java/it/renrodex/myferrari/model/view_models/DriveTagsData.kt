/*
 * Parcelable holder for a trip's id, its mutable list of personal tags and its core tag id.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.model.drive.Drive
import kotlinx.parcelize.Parcelize

@Parcelize
class DriveTagsData(val tripId: String,
                    val personalTags: MutableList<Drive.DriveTag>,
                    val coreTagId: String) : Parcelable
