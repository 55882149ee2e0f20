/*
 * Request body that Gson serializes with a single flag under the key PreferredDealer_c, which
 * defaults to true.
 */
package it.renrodex.myferrari.model.dealer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangePreferredDealerBody(
    @SerializedName("PreferredDealer_c")
    val preferredDealer: Boolean = true
): Parcelable
