/*
 * Third step of adding a new car. It reads the NewCarData from the intent, lets the user pick a
 * PDF for either a mandatory or an optional slot, and on next sends the car to the view model.
 * Picked files come back through onLaunchResultOk and are uploaded under the car's vin. Both
 * LiveData streams are watched only to show error toasts.
 */
package it.renrodex.myferrari.activity.car.new_car.step_third

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.ActivityNewCarThirdStepBinding
import it.renrodex.myferrari.extension.logd
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.view_models.NewCarData
import it.renrodex.myferrari.util.Resource

@AndroidEntryPoint
class NewCarThirdStepActivity : Hilt_NewCarThirdStepActivity() {
    private lateinit var _viewBinding: ActivityNewCarThirdStepBinding
    override val __viewModel: NewCarThirdStepViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityNewCarThirdStepBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // The typed getParcelableExtra overload is only available from API 33
        __viewModel.newCarData = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("new_car_data")
        else intent.getParcelableExtra("new_car_data", NewCarData::class.java)

        _viewBinding.apply {
            // Records which slot was tapped before the picker is opened with the PDF MIME type.
            uploadContainerMandatory.setOnSafeClickListener {
                __viewModel.mandatory = true
                activityResult("application/pdf")
            }

            uploadContainerOptional.setOnSafeClickListener {
                __viewModel.mandatory = false
                activityResult("application/pdf")
            }

            next.setOnSafeClickListener {
                // When newCarData is null, for example because the extra was missing, tapping next
                // does nothing.
                __viewModel.newCarData?.let { newCarData ->
                    val data = newCarData.newCar?.numOwners?.let {
                        newCarData.copy(newCar = newCarData.newCar.copy(month = null, year = null))
                    } ?: newCarData

                    __viewModel.addNewCar(data.newCar!!)
                }
            }
        }

        // The initial value is Loading, so only a later Error that has a message shows a toast.
        __viewModel.addNewCarData.observe(this) { resource ->
            when (resource) {
                is Resource.Error -> {
                    resource.message?.let {
                        errorToast(it)
                    }
                }

                else -> Unit
            }
        }
        __viewModel.vehicleDocumentData.observe(this) { resource ->
            when (resource) {
                is Resource.Error -> {
                    resource.message?.let {
                        errorToast(it)
                    }
                }

                else -> Unit
            }
        }
    }

    override fun onLaunchResultOk(result: ActivityResult) {
        result.data?.data?.also { uri ->
            logd("onLaunchResultOk ok uri: $uri")

            // The upload is skipped when no vin is known, and the vin is passed as the chassis
            // argument.
            __viewModel.newCarData?.newCar?.vin?.let { vin ->
                __viewModel.updateVehicleDocument(vin, uri)
            }
        }
    }

    companion object {
        /**
         * This extra key must match the one read in onCreate.
         */
        fun sendIntent(activity: Activity, newCarData: NewCarData) {
            val intent = Intent(activity, NewCarThirdStepActivity::class.java).apply {
                putExtra("new_car_data", newCarData)
            }
            activity.startActivity(intent)
        }
    }
}
