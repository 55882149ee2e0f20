/*
 * Parcelable carrier for a nullable URL and a config list, sent between activities as an Intent
 * extra.
 */
package it.renrodex.myferrari.activity.connected.genuine

import android.os.Parcelable
import it.renrodex.myferrari.model.view_models.CarGenuineConfigData
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarGenuineIntentData(val url: String?, val carGenuineConfigData: List<CarGenuineConfigData>) : Parcelable
