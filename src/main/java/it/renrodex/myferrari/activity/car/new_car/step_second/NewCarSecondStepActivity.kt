/*
 * Runs the second step of adding a car. It reads the NewCarData parcelable from the launching
 * intent into the view model and fills the screen's labels. Text watchers on month and year
 * re-check the form on every edit and enable or disable the next button. A Dealer returned in an
 * ActivityResult is shown on screen and stored on the same NewCarData, so the form check and the
 * dealer result share one object.
 */
package it.renrodex.myferrari.activity.car.new_car.step_second

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.databinding.ActivityNewCarSecondStepBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.view_models.NewCarData
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.getStringValue
import unnamed.ActivityCallback
import unnamed.NextClickListener
import unnamed.PlaceCheckedListener

@AndroidEntryPoint
class NewCarSecondStepActivity : Hilt_NewCarSecondStepActivity() {
    companion object {
        /**
         * Puts the data under the "new_car_data" key, which onCreate reads back, so both key
         * strings must stay the same.
         */
        fun sendIntent(activity: Activity, newCarData: NewCarData) {
            val intent = Intent(activity, NewCarSecondStepActivity::class.java).apply {
                putExtra("new_car_data", newCarData)
            }
            activity.startActivity(intent)
        }
    }

    override val _viewModel: NewCarSecondStepViewModel by viewModels()

    lateinit var binding: ActivityNewCarSecondStepBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewCarSecondStepBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The typed getParcelableExtra exists from API 33 (TIRAMISU). Older versions use the
        // deprecated untyped overload, so both branches give a NewCarData or null.
        val newCarData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("new_car_data", NewCarData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("new_car_data")
        }

        // With no data, an error is shown and finish() is called. finish() does not return from
        // onCreate, so the setup below still runs.
        if (newCarData != null) {
            _viewModel.newCarData = newCarData
        } else {
            onError(this, "Missing car data")
            finish()
        }

        binding.title.text = getStringValue(R.string.myFerrari_newCar_secondStep_title)
        binding.titleDate.text = getStringValue(R.string.myFerrari_newCar_dateTitle)
        binding.titlePlace.text = getStringValue(R.string.myFerrari_newCar_placeTitle)

        binding.radioOfficial.text = getStringValue(R.string.myFerrari_newCar_placeOfficialDealer)
        binding.radioPrivate.text = getStringValue(R.string.myFerrari_newCar_placePrivate)
        binding.radioOther.text = getStringValue(R.string.myFerrari_newCar_placeOtherDealer)

        binding.radioPlace.setOnCheckedChangeListener(PlaceCheckedListener(this, 0))

        // Each character change in month, and in year below, re-runs isFormValid. The next button
        // therefore follows the current field contents.
        binding.month.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.next.setEnabled(isFormValid())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.year.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.next.setEnabled(isFormValid())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.dealerButton.setOnSafeClickListener(ActivityCallback(this, 22))

        binding.next.setOnSafeClickListener(NextClickListener(this))

        AnalyticsLogger.log(
            AnalyticsEvent.MyferrariGarageAdd,
            AnalyticsEventType.View,
            hashMapOf("step" to "2")
        )
    }

    /**
     * Returns true when the shared data has a selected place and both month and year hold text.
     * With no place, it also disables the next button itself. For example, a place set with month
     * "05" and year empty gives false.
     */
    fun isFormValid(): Boolean {
        // A place must be selected
        if (_viewModel.newCarData?.selectedPlace == null) {
            binding.next.setEnabled(false)
            return false
        }

        // Month and year must both be filled in
        return !binding.month.text.isNullOrEmpty() && !binding.year.text.isNullOrEmpty()
    }

    /**
     * Reads a Dealer from the "dealer" extra with the same version split as onCreate. If the
     * intent or the dealer is null, nothing changes. Otherwise the dealer's organization name is
     * shown and the dealer becomes the selected dealer.
     */
    override fun onLaunchResultOk(result: ActivityResult) {
        result.data?.let { data ->
            val dealer: Dealer? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra("dealer", Dealer::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra("dealer")
            }

            dealer?.let {
                binding.dealer.setText(it.organizationName)
                _viewModel.newCarData?.selectedDealer = it
            }
        }
    }
}
