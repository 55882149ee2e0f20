/*
 * Lets the user pick a date format and a measurement system through two radio groups. onCreate
 * binds the provider layout, checks SettingsProviderHolder, sets the toolbar title and calls
 * initSelections. initSelections reads the stored choices from SettingsStore under the keys
 * dateFormat and measurementSystem, checks the matching radio buttons and only then installs
 * DateFormatListener and MeasurementSystemListener, so restoring the saved state does not reach
 * those listeners.
 */
package it.renrodex.myferrari.activity

import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ActivityMainBinding
import app.ferrari.DateFormatType
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.ActivityToolbar
import storage.SettingsStore
import app.resources.StringResources
import app.ui.BaseActivity
import app.ui.DateFormatListener
import app.ui.MeasurementSystemListener
import ui.SettingsProviderHolder
import session.UnitSystem
import androidx.viewbinding.ViewBindings

class SettingsProviderActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prepareWindow()

        val view = layoutInflater.inflate(R.layout.activity_settings_provider, null, false)
        // Id of the view that was not found, reported when binding fails
        var missingId = R.id.date_container
        binding = run bind@{
            val dateContainer =
                ViewBindings.findChildViewById(view, R.id.date_container) as ConstraintLayout? ?: return@bind null
            missingId = R.id.distance_container
            val distanceContainer =
                ViewBindings.findChildViewById(view, R.id.distance_container) as ConstraintLayout? ?: return@bind null
            missingId = R.id.radio_date
            val radioDate = ViewBindings.findChildViewById(view, R.id.radio_date) as RadioGroup? ?: return@bind null
            missingId = R.id.radio_date_it
            val radioDateIt =
                ViewBindings.findChildViewById(view, R.id.radio_date_it) as RadioButton? ?: return@bind null
            missingId = R.id.radio_date_kr
            val radioDateKr =
                ViewBindings.findChildViewById(view, R.id.radio_date_kr) as RadioButton? ?: return@bind null
            missingId = R.id.radio_date_us
            val radioDateUs =
                ViewBindings.findChildViewById(view, R.id.radio_date_us) as RadioButton? ?: return@bind null
            missingId = R.id.radio_distanc_km
            val radioDistanceKm =
                ViewBindings.findChildViewById(view, R.id.radio_distanc_km) as RadioButton? ?: return@bind null
            missingId = R.id.radio_distance
            val radioDistance =
                ViewBindings.findChildViewById(view, R.id.radio_distance) as RadioGroup? ?: return@bind null
            missingId = R.id.radio_distance_mile
            val radioDistanceMile =
                ViewBindings.findChildViewById(view, R.id.radio_distance_mile) as RadioButton? ?: return@bind null
            missingId = R.id.title_date
            val titleDate =
                ViewBindings.findChildViewById(view, R.id.title_date) as AppCompatTextView? ?: return@bind null
            missingId = R.id.title_distance
            val titleDistance =
                ViewBindings.findChildViewById(view, R.id.title_distance) as AppCompatTextView? ?: return@bind null
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ActivityToolbar? ?: return@bind null
            // Arguments are passed by position, so their order has to match the
            // ActivityMainBinding constructor, the same type that SettingsChangePasswordActivity
            // builds from its own layout.
            ActivityMainBinding(
                view as ConstraintLayout,
                dateContainer, distanceContainer, radioDate, radioDateIt, radioDateKr, radioDateUs,
                radioDistanceKm, radioDistance, radioDistanceMile, titleDate, titleDistance, toolbar
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(binding.root)

        // Only the presence of a view model is checked; the view model itself is not read
        // afterwards here.
        if (SettingsProviderHolder.viewModel == null) {
            handleMissingData()
        }

        initToolbar()
        initSelections()
    }

    private fun initToolbar() {
        (binding.txtPassword2OrToolbar as ActivityToolbar).configure(
            StringResources.getString(R.string.profile_settings_dateAndDistance),
            null
        )
    }

    /**
     * Both groups follow the same steps: find the stored value, map the enum ordinal to a binding
     * field, check it, then attach the listener.
     */
    private fun initSelections() {
        val items = DateFormatType.values()
        val key = SettingsStore.getString("dateFormat", null)
        // A missing or unknown stored pattern falls back to UserItalian. Ordinal 0 maps to
        // tilPassword2OrFirstDateOption, 2 to thirdDateOption, and any other ordinal, such as 1,
        // to btnSendOrOtherDateOption; for example, a stored value equal to the pattern of the
        // constant at ordinal 2 checks thirdDateOption.
        val selected = when ((items.firstOrNull { it.pattern == key } ?: DateFormatType.UserItalian).ordinal) {
            0 -> binding.tilPassword2OrFirstDateOption
            2 -> binding.thirdDateOption
            else -> binding.btnSendOrOtherDateOption
        }
        (selected as RadioButton).isChecked = true
        (binding.tilPasswordOrDateGroup as RadioGroup).setOnCheckedChangeListener(DateFormatListener)

        val system_items = UnitSystem.values()
        val system_key = SettingsStore.getString("measurementSystem", null)
        // Matching is on label and falls back to Metric; ordinal 0 picks firstDistanceOption, 1
        // picks toolbarOrSecondDistanceOption, and any higher ordinal gives null, so the ?. call
        // below checks nothing.
        val system_selected = when ((system_items.firstOrNull { it.label == system_key } ?: UnitSystem.Metric).ordinal) {
            0 -> binding.firstDistanceOption
            1 -> binding.toolbarOrSecondDistanceOption
            else -> null
        }
        (system_selected as RadioButton?)?.isChecked = true
        (binding.distanceGroup as RadioGroup).setOnCheckedChangeListener(MeasurementSystemListener)
    }
}
