/*
 * Builds the greetings screen's two texts from string resources and the current session. Both are
 * computed getters that pick at random on every read, so reading one twice can give different
 * text.
 */
package it.renrodex.myferrari.activity.greetings

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.R
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.profile.Gender
import it.renrodex.myferrari.util.getStringValue
import javax.inject.Inject

@HiltViewModel
class GreetingsViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
  BaseViewModel(savedStateHandle) {

  // region Computed
  val greetingString: String
    get() {
      // With no identifiers or gender, the empty string is passed to Gender.fromValue; any result
      // other than Male or Female picks from the neutral pair.
      val gender = sessionManager.sessionState.identifiers?.gender ?: ""
      return when (Gender.fromValue(gender)) {
        Gender.Male ->
          listOf(getStringValue(R.string.greetings_men1), getStringValue(R.string.greetings_men2))
            .random()

        Gender.Female ->
          listOf(getStringValue(R.string.greetings_women1), getStringValue(R.string.greetings_women2))
            .random()

        else ->
          listOf(
            getStringValue(R.string.greetings_other1),
            getStringValue(R.string.greetings_other2)
          )
            .random()
      }.let { str ->
        val salutory = sessionManager.sessionState.identifiers?.salutoryIntroduction
        // Replaces each "%@" with the salutory introduction and the full name joined by a space.
        // It uses the full name alone when there is no introduction, and nothing when both are
        // absent. For example, introduction "Dr." with full name "A B" gives "Dr. A B".
        str.replace(
          "%@",
          salutory?.let { listOf(it, sessionManager.sessionState.identifiers?.fullName).joinToString(" ") }
            ?: sessionManager.sessionState.identifiers?.fullName ?: ""
        )
      }
    }

  /**
   * Picks one of four subtitle strings, chosen independently of gender and session.
   */
  val greetingSubtitle: String
    get() = listOf(
      getStringValue(R.string.greetings_subtitle1),
      getStringValue(R.string.greetings_subtitle2),
      getStringValue(R.string.greetings_subtitle3),
      getStringValue(R.string.greetings_subtitle4)
    )
      .random()
  // endregion

}
