/*
 * Formats a profile request into the three text lines of a list cell: the upper-cased type, a
 * status-and-date line, and a model-or-reference line with the dealer. Dates are parsed in the
 * server format and reformatted with the app's current date format setting.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toDate
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.model.profile.ProfileRequest
import it.renrodex.myferrari.service.SettingsProvider
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class RequestCellData(val request: ProfileRequest) : Parcelable {
    val title: String
        get() = request.type?.uppercase(Locale.ROOT) ?: ""

    val date: String
        get() {
            val builder = StringBuilder()
            request.status?.let { status ->
                builder.append("$status  - ")
            }

            // The updated timestamp is used over created. A date that fails to parse adds nothing,
            // which leaves only the status prefix.
            request.updated?.let { updated ->
                 builder.append(
                     updated.toDate(DateFormat.ServerFull)?.toString(SettingsProvider.currentDateFormat.format) ?: ""
                 )
            } ?: run {
                builder.append(
                     request.created.toDate(DateFormat.ServerFull)?.toString(SettingsProvider.currentDateFormat.format) ?: ""
                )
            }
            return builder.toString()
        }

    val description: String
        get() {
            val builder = StringBuilder()
            // Takes the first non-null of the model name and the three key references, or an empty
            // string if all are null.
            builder.append(request.modelName ?:
                request.keyRef1 ?:
                    request.keyRef2 ?:
                        request.keyRef3 ?:
                            ""
                )
            request.dealerName?.let {
                builder.append(" - $it")
            }
            return builder.toString()
        }

}
