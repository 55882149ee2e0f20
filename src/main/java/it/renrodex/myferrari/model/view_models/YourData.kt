/*
 * Keeps the option lists offered for a user's personal details and builds helpers for sending
 * changes to a server. makePatchDictionary wraps one field under a "details" key, and parseDate
 * formats a date in the server date format.
 */
package it.renrodex.myferrari.model.view_models

import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.model.profile.lovva.HobbyItemDisplay
import it.renrodex.myferrari.model.profile.lovva.HobbyItemMeaning
import it.renrodex.myferrari.model.profile.lovva.PLDataType
import java.time.LocalDate

class YourData(
) {
    var genders: List<HobbyItemMeaning> = listOf()
    var maritalStatus = listOf<HobbyItemMeaning>()
    var occupations = listOf<HobbyItemDisplay>()
    var motherTongues = listOf<HobbyItemMeaning>()
    var citizenships = listOf<HobbyItemDisplay>()
    var languages = listOf<HobbyItemDisplay>()

    fun makePatchDictionary(key: PLDataType, value: Any): HashMap<String, Any> {
        // Produces a two-level map, {"details": {key.value: value}}, holding one entry.
        return hashMapOf("details" to hashMapOf(key.value to value))
    }

    fun parseDate(date: LocalDate): String {
        // Returns an empty string when formatting yields null.
        return date.toString(DateFormat.ServerDate) ?: ""
    }
}
