/*
 * Runs the first step of adding a car, where the user enters a VIN and a plate. onCreate inflates
 * the layout, looks up each child view by ID, and builds the binding from them. It then fills the
 * labels with localized strings and attaches text watchers to both fields and click listeners to
 * the close and next buttons. The static updateNextButtonState reads viewBinding, so it only works
 * after onCreate has assigned it. A RESULT_OK under request code 5 is passed up to this screen's
 * caller and closes it.
 */
package it.renrodex.myferrari.activity.newCar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.binding.ActivityMainBinding
import app.ui.BaseActivity
import app.viewmodel.NewCarWizard
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import ferrari.ccp.mobile.R
import newcar.CapsuleCollectionViewModel
import newcar.CapsuleSelectionViewModel
import newcar.flow.FirstStepClickListener
import app.resources.StringResources

class NewCarFirstStepActivity: BaseActivity() {
    companion object {
        /**
         * Enables next only when both fields hold at least one character. A typed VIN with a blank
         * or null plate leaves the button disabled. Because it reads the lateinit viewBinding,
         * calling it before onCreate throws.
         */
        fun updateNextButtonState(activity: NewCarFirstStepActivity) {
            val isVinValid = !activity.viewBinding.txtVin.text.isNullOrEmpty()
            val isPlateValid = !activity.viewBinding.txtPlate.text.isNullOrEmpty()

            activity.viewBinding.btnNext.isEnabled = isVinValid && isPlateValid
        }
        /**
         * Launches with request code 5 and a scene transition, so the caller receives this
         * screen's result in its own onActivityResult under code 5.
         */
        fun start(context: Activity) {
            context.startActivityForResult(
                android.content.Intent(
                    context,
                    NewCarFirstStepActivity::class.java
                ), 5,
                android.app.ActivityOptions.makeSceneTransitionAnimation(context).toBundle()
            )
        }
    }

    val formState = NewCarWizard()
    /**
     * Assigned once in onCreate and read by updateNextButtonState.
     */
    lateinit var viewBinding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDefaultTransitions()

        // Inflated with no parent, so the view is attached to the window only by setContentView
        // below.
        val view = layoutInflater.inflate(R.layout.activity_new_car_first_step, null, false)

        // Finds a required child view or fails with its resource name.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A missing ID throws here, naming the resource, before the binding is built.
        val btnClose = requireChild<AppCompatImageView>(R.id.btn_close)
        val btnNext = requireChild<AppCompatButton>(R.id.btn_next)
        val headerSeparator = requireChild<AppCompatImageView>(R.id.header_separator)
        val mainContainer = requireChild<LinearLayout>(R.id.main_container)
        val mainTitle = requireChild<AppCompatTextView>(R.id.main_title)
        val scrollview = requireChild<NestedScrollView>(R.id.scrollview)
        val titlePlate = requireChild<AppCompatTextView>(R.id.title_plate)
        val titleVin = requireChild<AppCompatTextView>(R.id.title_vin)
        val toolbar = requireChild<ConstraintLayout>(R.id.toolbar)
        val txtPlate = requireChild<AppCompatEditText>(R.id.txt_plate)
        val txtTitle = requireChild<AppCompatTextView>(R.id.txt_title)
        val txtVin = requireChild<AppCompatEditText>(R.id.txt_vin)

        // The cast requires the layout root to be a ConstraintLayout, and the arguments must
        // follow the order of the binding's constructor.
        val binding = ActivityMainBinding(
            view as ConstraintLayout, btnClose, btnNext, headerSeparator, mainContainer, mainTitle,
            scrollview, titlePlate, titleVin, toolbar, txtPlate, txtTitle, txtVin
        )
        viewBinding = binding
        setContentView(viewBinding.root)

        viewBinding.mainTitle.text = StringResources.localizedString(R.string.myFerrari_newCar_title)
        viewBinding.txtTitle.text = StringResources.localizedString(R.string.myFerrari_newCar_firstStep_title)

        viewBinding.titleVin.text = StringResources.localizedString(R.string.myFerrari_newCar_vin_title)
        viewBinding.txtVin.hint = StringResources.localizedString(R.string.myFerrari_newCar_vin_title)

        viewBinding.titlePlate.text = StringResources.localizedString(R.string.myFerrari_newCar_plate_title)
        viewBinding.txtPlate.hint = StringResources.localizedString(R.string.myFerrari_newCar_plate_title)

        // Each watcher is given this activity instance.
        viewBinding.txtVin.addTextChangedListener(
            CapsuleCollectionViewModel(this)
        )

        viewBinding.txtPlate.addTextChangedListener(
            CapsuleSelectionViewModel(this)
        )

        // Both buttons use the same listener type and differ only in the second argument: 0 here
        // and 1 for next.
        viewBinding.btnClose.setOnClickListener(
            FirstStepClickListener(this, 0)
        )
        viewBinding.btnNext.setOnClickListener(
            FirstStepClickListener(this, 1)
        )
        // Sent on every creation, so a recreated activity logs the step 1 view again.
        AnalyticsTracker.track(AnalyticsEvent.MyferrariGarageAdd, InteractionType.View, mapOf("step" to "1"))
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, not only at creation.
        applyDefaultTransitions()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result under code 5 is handled: this screen reports RESULT_OK to its
        // own caller and finishes, so a completed later step also closes this one. A cancel or any
        // other code leaves it open.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // The superclass is called in every case, after the check.
        super.onActivityResult(requestCode, resultCode, data)
    }

}
