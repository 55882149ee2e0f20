/*
 * Builds greeting and subtitle text for a customer from string resources. Each read of
 * greetingString or greetingSubtitle picks afresh at random, so two reads can return different
 * text.
 */
package app.viewmodel

import app.model.CustomerIdentifiers
import app.model.Gender
import app.resources.StringResources
import ferrari.ccp.mobile.R
import java.io.Serializable

data class GreetingsViewModel(val identifiers: CustomerIdentifiers): Serializable {

    // Picks a random gender-specific greeting template
    private val greeting: String
        get() {
            // A null gender becomes "" before lookup, and any value that Gender.fromValue maps to
            // neither Male nor Female falls into the "other" templates.
            val genderKey: List<String> = when (Gender.fromValue(identifiers.gender?: "")) {
                Gender.Male -> listOf(
                    StringResources.getString(R.string.greetings_men1),
                    StringResources.getString(R.string.greetings_men2))
                Gender.Female -> listOf(
                    StringResources.getString(R.string.greetings_women1),
                    StringResources.getString(R.string.greetings_women2))
                else -> listOf(
                    StringResources.getString(R.string.greetings_other1),
                    StringResources.getString(R.string.greetings_other2))
            }
            // Picks one of the two templates uniformly on every access; nothing is cached.
            return genderKey.random()
        }

    private val greetingName: String
        get() {
            // With a salutory introduction "X" and full name "Y Z" the result is "X Y Z", and
            // without one it is just the full name.
            val salutoryIntroduction = identifiers.salutoryIntroduction
            return if (salutoryIntroduction == null) {
                identifiers.fullName
            } else {
                val last = identifiers.fullName
                listOf(salutoryIntroduction, last).joinToString(separator = " ")
            }
        }

    /**
     * Substitutes the full name for every "%@" placeholder in a freshly picked template. It does
     * not use the salutory introduction.
     */
    val greetingString: String get() = greeting.replace("%@",identifiers.fullName)

    val greetingSubtitle: String
        get() {
            val subtitles: List<String> = listOf(
                StringResources.getString(R.string.greetings_subtitle1),
                StringResources.getString(R.string.greetings_subtitle2),
                StringResources.getString(R.string.greetings_subtitle3),
                StringResources.getString(R.string.greetings_subtitle4))
            // Returns one of the four subtitles at random on each read.
            return subtitles.random()
        }

}
