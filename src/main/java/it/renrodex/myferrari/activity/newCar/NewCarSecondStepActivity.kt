/*
 * Runs the second step of a new-car wizard. On creation it takes the shared NewCarWizard from
 * PendingViewModelHolder, sets localized labels and attaches listeners to the place radio group,
 * the month and year fields and the dealer and next buttons. isFormValid reads the wizard's
 * selected place and the two date fields. onActivityResult stores a dealer picked under request
 * code 1 and finishes with RESULT_OK when request code 5 returns OK.
 */
package it.renrodex.myferrari.activity.newCar

import android.content.Intent
import android.os.Bundle

import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import databinding.ActivityNewCarSecondStepBinding
import app.model.Dealer
import app.ui.BaseActivity
import app.ui.RadioCheckListener
import app.viewmodel.NewCarWizard

import ferrari.ccp.mobile.R

import newcar.flow.PendingViewModelHolder
import newcar.flow.SecondStepButtonWatcher
import newcar.flow.SecondStepClickListener
import newcar.flow.SecondStepValidationWatcher

import app.resources.StringResources

class NewCarSecondStepActivity : BaseActivity() {

    lateinit var viewBinding : ActivityNewCarSecondStepBinding

    lateinit var viewModel : NewCarWizard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyDefaultTransitions()

        viewBinding = ActivityNewCarSecondStepBinding.inflate(layoutInflater)

        setContentView(viewBinding.root)

        // viewModel is assigned only when the holder has a value; otherwise
        // showMissingViewModelError runs and the lateinit property stays unset.
        PendingViewModelHolder.pendingViewModel?.let {
            viewModel = it
        } ?: showMissingViewModelError()

        viewBinding.txtTitle.setText(StringResources.localized(R.string.myFerrari_newCar_title))
        viewBinding.mainTitle.setText(StringResources.localized(R.string.myFerrari_newCar_secondStep_title))

        viewBinding.titleDate.setText(StringResources.localized(R.string.myFerrari_newCar_dateTitle))
        viewBinding.titlePlace.setText(StringResources.localized(R.string.myFerrari_newCar_placeTitle))

        viewBinding.radioOfficial.setText(StringResources.localized(R.string.myFerrari_newCar_placeOfficialDealer))
        viewBinding.radioPrivate.setText(StringResources.localized(R.string.myFerrari_newCar_placePrivate))
        viewBinding.radioOther.setText(StringResources.localized(R.string.myFerrari_newCar_placeOtherDealer))

        viewBinding.radioPlace.setOnCheckedChangeListener(RadioCheckListener(this))
        viewBinding.txtMonth.addTextChangedListener(SecondStepValidationWatcher(this))
        viewBinding.txtYear.addTextChangedListener(SecondStepButtonWatcher(this))

        // Both buttons share one listener class, built with a different integer for each.
        viewBinding.btnDealer.setOnClickListener( SecondStepClickListener(this, 0))
        viewBinding.btnNext.setOnClickListener(SecondStepClickListener(this, 1))

        // Logs a view event tagged as step 2 on every creation, including recreation.
        AnalyticsTracker.track(AnalyticsEvent.MyferrariGarageAdd, InteractionType.View, mapOf(Pair("step", "2")))

    }

    // Without a selected place the next button is disabled; otherwise month and year must both be filled in.
    fun isFormValid() : Boolean {
        // With no place chosen this also disables the next button; the valid path leaves isEnabled
        // unchanged.
        viewModel.selectedPlace ?: run {
            viewBinding.btnNext.isEnabled = false
            return false
        }
        // Null text counts as empty, so month "3" with year "" gives false.
        return viewBinding.txtMonth.text?.isNotEmpty() == true && viewBinding.txtYear.text?.isNotEmpty() == true
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // A cancelled result or a missing Dealer extra keeps the previously selected dealer and
        // label.
        if (resultCode == RESULT_OK && requestCode == 1){
            (data?.getSerializableExtra("Dealer") as? Dealer)?.let {
                viewModel.selectedDealer = it
                viewBinding.txtDealer.setText(it.organizationName)
            }
        }

        if (requestCode == 5){
            // A non-OK result for request code 5 leaves this step open.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        applyDefaultTransitions()
    }
}
