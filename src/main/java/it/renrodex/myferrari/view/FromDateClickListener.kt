package it.renrodex.myferrari.view

import android.app.DatePickerDialog
import android.view.View
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.toString
import java.time.LocalDate

/** The drive filter's "from" field: a date picker (on the filter's start, else a year ago) sets the filter's start. */
class FromDateClickListener(private val driveFilterView: DriveFilterView) : (View) -> Unit {
    override fun invoke(view: View) {
        with(driveFilterView) {
            pickFilterDate(filter.startDate.localDate?.toLocalDate() ?: LocalDate.now().minusYears(1)) { date ->
                filter.startDate = DriveFilterView.Filter.Date.fromLocalDate(date)
                viewBinding.from.text(date.toString(DateFormat.UserItalian))
            }
        }
    }
}

/** Shows a date picker on [initial]; the picked date is handed to [onPicked], then the filter's listener hears of it. */
internal fun DriveFilterView.pickFilterDate(initial: LocalDate, onPicked: (LocalDate) -> Unit) {
    DatePickerDialog(context, { _, year, month, day ->
        onPicked(LocalDate.of(year, month + 1, day))
        onFilterChanged?.invoke(filter)
    }, initial.year, initial.monthValue - 1, initial.dayOfMonth).show()
}
