/*
 * Lists the three states of the capsule collection section and maps each one to a localized button
 * text, title and body. Strings are fetched on every read. The Editable body inserts endDate where
 * its text has the %@ marker.
 */
package it.renrodex.myferrari.model.capsule_collection

import android.os.Parcelable

import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.toDate
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.service.SettingsProvider
import it.renrodex.myferrari.util.getStringValue

import kotlinx.parcelize.Parcelize

@Parcelize
enum class CapsuleSectionType: Parcelable {
    Sent, Editable, ToFill;

    val button: String
        get(){
            return when(this){
                Sent -> getStringValue(R.string.capsuleCollection_section_sent_button)
                Editable -> getStringValue(R.string.capsuleCollection_section_editable_button)
                ToFill -> getStringValue(R.string.capsuleCollection_section_toFill_button)
            }
        }

    val title: String
        get(){
            // The same uppercased title is used for all three states.
            return getStringValue(R.string.capsuleCollection_title).uppercase()
        }

    val body: String
        get(){
            return when(this){
                Sent -> getStringValue(R.string.capsuleCollection_section_sent_text)
                // Only Editable inserts the date; replace changes every %@ and leaves text without
                // one unchanged.
                Editable -> getStringValue(R.string.capsuleCollection_section_editable_text).replace("%@", endDate)
                ToFill -> getStringValue(R.string.capsuleCollection_section_toFill_text)
            }
        }
    // Fixed end date, shown in the user's date format when it can be parsed
    val endDate: String
        get(){
            val date = "30-06-2022".toDate("dd-MM-yyyy")
            // When parsing returns null, the literal is returned unformatted, in its
            // day-month-year order.
            return date?.toString(SettingsProvider.currentDateFormat) ?: "30-06-2022"
        }
}
