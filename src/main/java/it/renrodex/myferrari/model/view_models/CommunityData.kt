/*
 * Parcelable community screen state keyed by program, market and group. Only those three are
 * parcelled; the profile and row cell data are set afterwards and are not kept across parcelling.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Parcelize
data class CommunityData(val program: String, val market: String, val group: String) : Parcelable {
    private val year: String
        get() = LocalDate.now().year.toString()

    @IgnoredOnParcel
    var profileCellViewModels: CommunityProfileData? = null

    @IgnoredOnParcel
    var rowCellViewModels: List<CommunityRowData> = emptyList()

    /**
     * The detail data reuses this screen's program, market and group together with the given link.
     */
    fun makeDetailViewModel(link: String): CommunityDetailData {
        return CommunityDetailData(link, this.program, this.market, this.group)
    }

}
