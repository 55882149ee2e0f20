/*
 * Keeps the charger tutorial's current page as an enum value that is saved through the handle.
 * Each entry bundles the page's picture with three private string resource ids. Readers get the
 * page's texts only as resolved strings, through the title, subtitle and buttonLabel getters.
 */
package it.renrodex.myferrari.activity.connected.charger.tutorial

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.R
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import it.renrodex.myferrari.util.getStringValue
import javax.inject.Inject

/** The charger tutorial's step, kept across recreation; it starts at the first. */
@HiltViewModel
class ChargerTutorialViewModel @Inject constructor(handle: SavedStateHandle) : BaseViewModel(handle) {

    /**
     * Reads and writes go through the ModelObjectHandleDef delegate under the key made by
     * savedStateKey("param.step"). StepOne is the value given when nothing is stored yet.
     */
    var step: InstructionStep by ModelObjectHandleDef(savedStateKey("param.step"), InstructionStep.StepOne)

    /** The tutorial's three pages: a picture, a title, a text and the label of the button that moves on. */
    enum class InstructionStep(
        @DrawableRes val image: Int,
        @StringRes private val titleId: Int,
        @StringRes private val subtitleId: Int,
        @StringRes private val buttonLabelId: Int,
    ) {
        // Entries are declared in page order. StepOne and StepTwo share the "next" button label,
        // and only StepThree carries the "done" label.
        StepOne(R.drawable.charger_tutorial_step_one, R.string.connectedCar_charger_tutorial_stepOne_title,
            R.string.connectedCar_charger_tutorial_stepOne_body, R.string.connectedCar_charger_tutorial_next),
        StepTwo(R.drawable.charger_tutorial_step_two, R.string.connectedCar_charger_tutorial_stepTwo_title,
            R.string.connectedCar_charger_tutorial_stepTwo_body, R.string.connectedCar_charger_tutorial_next),
        StepThree(R.drawable.charger_tutorial_step_three, R.string.connectedCar_charger_tutorial_stepThree_title,
            R.string.connectedCar_charger_tutorial_stepThree_body, R.string.connectedCar_charger_tutorial_done);

        // The string is looked up through getStringValue on every read rather than stored in the
        // entry. The same holds for subtitle and buttonLabel below.
        val title: String get() = getStringValue(titleId)
        val subtitle: String get() = getStringValue(subtitleId)
        val buttonLabel: String get() = getStringValue(buttonLabelId)
    }
}
