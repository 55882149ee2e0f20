/*
 * Formats a profile request for a list cell. The title is the upper-cased type, the date line
 * joins the status with a reformatted date, and the description joins a model or key reference
 * with the dealer name.
 */
package app.viewmodel

import app.ferrari.DateFormatType
import app.images.ImageLoader
import app.model.ProfileRequest
import app.preferences.Preferences

data class RequestCellViewModel(val request: ProfileRequest) {

    val title: String
        get() = request.type.uppercase()

    val date: String
        get() {
            val defaultFormat = DateFormatType.UserItalian
            val fromFormat = DateFormatType.ServerFull
            val strb = StringBuilder()
            strb.append("${request.status}  - ")
            val updateDate = request.updated
            // The updated date is preferred, and created is used only when updated is null. If
            // parsing fails, only the status and its separator remain.
            if (updateDate != null) {
                strb.append(ImageLoader.parseDate(updateDate, fromFormat)?.let { parsed ->
                    val savedPattern = Preferences.SettingsStore.getString("dateFormat", null)
                    // The saved preference is used only when it equals some DateFormatType
                    // pattern. Otherwise, including when nothing is saved, UserItalian applies.
                    ImageLoader.formatDate(parsed, DateFormatType.values().firstOrNull {
                        it.pattern == savedPattern
                    }?.pattern ?: defaultFormat.pattern)
                } ?: "")
            } else {
                strb.append(ImageLoader.parseDate(request.created, fromFormat)?.let { parsed ->
                    val savedPattern = Preferences.SettingsStore.getString("dateFormat", null)
                    ImageLoader.formatDate(parsed, DateFormatType.values().firstOrNull {
                        it.pattern == savedPattern
                    }?.pattern ?: defaultFormat.pattern)
                } ?: "")
            }
            return strb.toString()
        }

    val description: String
        get() {
            val strb = StringBuilder()
            // This takes the first non-null of these values, or empty if all are null. For
            // example, with no model and keyRef1, keyRef2 "X" and dealer "Y", the result is "X -
            // Y".
            val str1 = request.modelName
                ?: request.keyRef1
                ?: request.keyRef2
                ?: request.keyRef3
                ?: ""
            strb.append(str1)
            request.dealerName?.let {
                strb.append(" - " + it)
            }
            return strb.toString()
        }

}
