/*
 * Shows a vertical list of car genuine config entries that arrive through an Intent. sendIntent
 * packs a CarGenuineData into a CarGenuineIntentData extra and starts this screen. onCreate reads
 * that extra back into the view model and builds the adapter from it. onResume runs the car detail
 * change callbacks once for each time the pending flag was set.
 */
package it.renrodex.myferrari.activity.connected.genuine

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.adapter.CarGenuineAdapter
import it.renrodex.myferrari.databinding.ActivityConnectedCarGenuineBinding
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.model.view_models.CarGenuineData
import it.renrodex.myferrari.service.CallbackService
import unnamed.CalendarDetailCallback
import unnamed.CarGenuineCallback

@AndroidEntryPoint
class ConnectedGenuineActivity : Hilt_ConnectedGenuineActivity() {

    /**
     * Cleared before the callbacks run, so each time it is set they are processed at most once, on
     * the next onResume.
     */
    internal var carDetailChangePending = false
    private lateinit var _viewBinding: ActivityConnectedCarGenuineBinding
    override val _viewModel by viewModels<ConnectedGenuineViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityConnectedCarGenuineBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)
        // From API 33 the untyped getParcelableExtra is deprecated in favour of the class-typed
        // overload; both return null when the extra is absent.
        _viewModel.carGenuine = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra<CarGenuineIntentData>(CAR_GENUINE_DATA)
        } else {
            intent.getParcelableExtra(CAR_GENUINE_DATA, CarGenuineIntentData::class.java)
        }

        _viewBinding.recycler.verticalLayoutManager()
        // A missing extra falls back to an empty list, so the list shows no rows instead of
        // failing.
        _viewBinding.recycler.adapter = CarGenuineAdapter(
            _viewModel.carGenuine?.carGenuineConfigData ?: emptyList(),
            true,
            CarGenuineCallback(this),
            CalendarDetailCallback(this, 1)
        )
    }

    override fun onResume() {
        super.onResume()
        if (carDetailChangePending) {
            carDetailChangePending = false
            CallbackService.carDetailChangeCallbacks.process()
        }
    }

    companion object {
        /**
         * sendIntent and onCreate must use this same key for the extra to round-trip.
         */
        private const val CAR_GENUINE_DATA = "car_genuine_data"
        fun sendIntent(activity: Activity, carGenuineData: CarGenuineData) {
            // Only url and carGenuineConfigData are copied into the Parcelable; nothing else from
            // CarGenuineData reaches the new activity.
            val data = CarGenuineIntentData(carGenuineData.url, carGenuineData.carGenuineConfigData)
            val intent = Intent(activity, ConnectedGenuineActivity::class.java).apply {
                putExtra(CAR_GENUINE_DATA, data)
            }
            activity.startActivity(intent)
        }
    }
}
