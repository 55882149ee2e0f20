package it.renrodex.myferrari.view

import android.view.View
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.toString
import java.time.LocalDate

/** The drive filter's "to" field: a date picker (on the filter's end, else today) sets the filter's end. */
class ToDateClickListener(private val driveFilterView: DriveFilterView) : (View) -> Unit {
    override fun invoke(view: View) {
        with(driveFilterView) {
            pickFilterDate(filter.endDate.localDate?.toLocalDate() ?: LocalDate.now()) { date ->
                filter.endDate = DriveFilterView.Filter.Date.fromLocalDate(date)
                viewBinding.to.text(date.toString(DateFormat.UserItalian))
            }
        }
    }
}
