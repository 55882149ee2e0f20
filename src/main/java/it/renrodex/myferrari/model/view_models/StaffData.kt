/*
 * Parcelable holder for program, market and group strings, with a mutable list of staff cell
 * models.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Parcelize
data class StaffData(
    val program: String,
    val market: String,
    val group: String
) : Parcelable {

    private val year: String
        get() {
            val date = LocalDate.now()
            return date.year.toString()
        }

    /**
     * Parcelize only writes constructor properties, so this list comes back empty after
     * unparcelling.
     */
    var cellViewModels: List<StaffCellData> = listOf()
}
