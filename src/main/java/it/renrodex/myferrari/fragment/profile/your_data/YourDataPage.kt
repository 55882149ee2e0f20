package it.renrodex.myferrari.fragment.profile.your_data

import android.app.DatePickerDialog
import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.toDate
import it.renrodex.myferrari.fragment.onError
import it.renrodex.myferrari.service.SettingsProvider
import it.renrodex.myferrari.util.Resource
import java.time.LocalDate
import java.time.Period

// The your-data page's (YourDataFragment) helpers.

/**
 * A resource the page waits for (a lookup list, the answer to a change): once it has come, [block]
 * hears of its data and the lookups are bound again, so the fields show their labels (the profile's
 * own values are bound on its event); a failure is told. A resource still loading changes nothing.
 */
internal fun <T> YourDataFragment.vdListen(resource: Resource<T>, block: (T) -> Unit) {
    when (resource) {
        is Resource.Success -> {
            block(resource.data as T)
            _viewModel.profileContact?.let { contact -> bindLookups(contact) }
        }
        is Resource.Error -> onError(resource.message.orEmpty())
        is Resource.Loading -> {}
    }
}

/**
 * The birthday's date picker, open on the date the field shows (today when it shows none). A date
 * of someone 16 to 100 years old goes to [onPicked]; another one is refused with a message.
 */
internal fun YourDataFragment.showBirthdayPicker(onPicked: (LocalDate) -> Unit) {
    val shown = viewBinding.txtBirthday.text.toString().toDate(SettingsProvider.getCurrentDateFormat()) ?: LocalDate.now()
    DatePickerDialog(requireContext(), R.style.DatePickerStyle, { _, year, month, day ->
        val date = LocalDate.of(year, month + 1, day)
        if (Period.between(date, LocalDate.now()).years in 16..100) {
            onPicked(date)
        } else {
            onError("Età non compresa tra 16 e 100")
        }
    }, shown.year, shown.monthValue - 1, shown.dayOfMonth).show()
}
