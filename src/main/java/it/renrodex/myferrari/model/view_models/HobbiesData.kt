/*
 * Holds four profile preference lists and maps a tag from 1 to 4 onto the matching hobbies array
 * and data key, then builds the nested patch map that saves a selection.
 */
package it.renrodex.myferrari.model.view_models

import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.model.profile.lovva.HobbyItemDisplay
import it.renrodex.myferrari.model.profile.lovva.HobbyItemMeaning
import it.renrodex.myferrari.model.profile.lovva.PLDataType
import it.renrodex.myferrari.model.profile.lovva.section

class HobbiesData {
    var hobbies: List<HobbyItemDisplay> = listOf()
    var magazines: List<HobbyItemDisplay> = listOf()
    var sports: List<HobbyItemDisplay> = listOf()
    var interests: List<HobbyItemMeaning> = listOf()

    /**
     * Tags outside 1 to 4, or a null hobbies, give an empty list.
     */
    fun getCollection(hobbies: ProfileContact.Hobbies?, tag: Int): List<String> {
        return when (tag) {
            1 -> hobbies?.hobbiesArray ?: emptyList()
            2 -> hobbies?.magazinesArray ?: emptyList()
            3 -> hobbies?.sportsArray ?: emptyList()
            4 -> hobbies?.interestsArray ?: emptyList()
            else -> emptyList()
        }
    }

    /**
     * Unknown tags fall back to Hobbies, so they would patch the hobbies field.
     */
    fun getKey(tag: Int): PLDataType {
        return when (tag) {
            1 -> PLDataType.Hobbies
            2 -> PLDataType.ReadingMagazines
            3 -> PLDataType.Sports
            4 -> PLDataType.Interests
            else -> PLDataType.Hobbies
        }
    }

    fun makePatchDictionary(key: PLDataType, items: List<String>): HashMap<String, Any> {
        // An empty selection sends null for the field; otherwise values are sorted and joined,
        // e.g. [b, a] becomes "a,b".
        val value = if (items.isEmpty()) {
            null
        } else {
            items.sortedBy { it }.joinToString(",")
        }
        // Nests the value under its section key, giving section to (field to value).
        return hashMapOf(key.section.value to hashMapOf(key.value to value))
    }
}
