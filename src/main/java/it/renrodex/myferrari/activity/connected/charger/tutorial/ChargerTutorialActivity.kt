/*
 * Shows a three-page charger tutorial on a single screen by swapping the image and texts rather
 * than starting new activities. The current page is kept in the view model's step, and every
 * change to it is followed by showStep so the views match. The button moves forward and closes the
 * screen on the last page. The back action moves backward and closes the screen on the first page.
 */
package it.renrodex.myferrari.activity.connected.charger.tutorial

import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred

import dagger.hilt.android.AndroidEntryPoint

import it.renrodex.myferrari.databinding.ActivityChargerInstructionBinding
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.setOnSafeClickListener

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ChargerTutorialActivity : Hilt_ChargerTutorialActivity() {

    override val __viewModel by viewModels<ChargerTutorialViewModel>()

    companion object {}

    private lateinit var _viewBinding: ActivityChargerInstructionBinding

    /**
     * Reads the image, title, subtitle and button label from the current step. Call it after each
     * assignment to step, as both handlers here do.
     */
    fun showStep() {
        _viewBinding.image.setImageResource(__viewModel.step.image)
        _viewBinding.title.text(__viewModel.step.title)
        _viewBinding.subtitle.text(__viewModel.step.subtitle)
        _viewBinding.button.text(__viewModel.step.buttonLabel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityChargerInstructionBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // This callback is tied to this activity's lifecycle and is always enabled, so it takes
        // every back press. For example, on StepThree back sets StepTwo and redraws, while on
        // StepOne it finishes the activity.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when (__viewModel.step) {
                        ChargerTutorialViewModel.InstructionStep.StepOne -> finish()
                        ChargerTutorialViewModel.InstructionStep.StepTwo -> {
                            __viewModel.step = ChargerTutorialViewModel.InstructionStep.StepOne
                            showStep()
                        }

                        ChargerTutorialViewModel.InstructionStep.StepThree -> {
                            __viewModel.step = ChargerTutorialViewModel.InstructionStep.StepTwo
                            showStep()
                        }

                        else -> {}
                    }
                }
            },
        )
        // Draws whatever step the view model holds when the activity is created.
        showStep()
        // Forward path: from StepOne a press sets StepTwo and redraws, from StepTwo it sets
        // StepThree, and a press on StepThree closes the screen.
        _viewBinding.button.setOnSafeClickListener {
            when (__viewModel.step) {
                ChargerTutorialViewModel.InstructionStep.StepOne -> {
                    __viewModel.step = ChargerTutorialViewModel.InstructionStep.StepTwo
                    showStep()
                }

                ChargerTutorialViewModel.InstructionStep.StepTwo -> {
                    __viewModel.step = ChargerTutorialViewModel.InstructionStep.StepThree
                    showStep()
                }

                ChargerTutorialViewModel.InstructionStep.StepThree -> {
                    finish()
                }
            }
        }
    }
}
