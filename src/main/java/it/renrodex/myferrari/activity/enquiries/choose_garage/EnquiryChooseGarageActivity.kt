/*
 * Lets the user pick one of their cars as the subject of an enquiry. A caller starts it for a
 * result through sendIntent, and onCreate copies those extras into the view model. The screen then
 * collects three view-model flows: the car list fills the recycler, the loading flag toggles the
 * loader, and each emitted enquiry is handed to EnquiriesFactory to open the next screen. When a
 * screen started with request code 1 returns success, this screen passes that success to its own
 * caller and closes.
 */
package it.renrodex.myferrari.activity.enquiries.choose_garage

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.adapter.CarsAdapter
import it.renrodex.myferrari.databinding.ActivityEnquiryChooseGarageBinding
import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.readStringList
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.extension.writeStringList
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarCell
import it.renrodex.myferrari.model.garage.CarStatusFilter
import it.renrodex.myferrari.model.garage.filtered
import it.renrodex.myferrari.model.enquiry.EnquiriesFactory
import it.renrodex.myferrari.model.view_models.EnquiryData
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnquiryChooseGarageActivity :
    Hilt_EnquiryChooseGarageActivity() {

    companion object {
        @Suppress("DEPRECATION")
        fun sendIntent(
            activity: Activity,
            enquiryData: EnquiryData,
            singleStepMode: Boolean = false,
            isForManualSelection: Boolean = false,
            modelFilter: List<String> = emptyList(),
        ) {
            val intent = Intent(activity, EnquiryChooseGarageActivity::class.java)
            // The extra keys written here must match the keys onCreate reads. The booleans and the
            // list go through the writeBool/readBool and writeStringList/readStringList helpers on
            // both sides.
            intent.putExtra("enquiry_data", enquiryData)
            intent.writeBool("single_step_mode", singleStepMode)
            intent.writeBool("is_for_manual_selection", isForManualSelection)
            intent.writeStringList("model_filter", modelFilter)
            // Request code 1 is the code onActivityResult checks, so changing it here means
            // changing it there too.
            activity.startActivityForResult(intent, 1)
        }
    }

    private lateinit var _viewBinding: ActivityEnquiryChooseGarageBinding

    override val _viewModel: EnquiryChooseGarageViewModel by viewModels()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityEnquiryChooseGarageBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)
        _viewModel.init()
        // On Android 13 (TIRAMISU) and later the typed getParcelableExtra overload is used, and
        // older versions fall back to the untyped, deprecated one, which is why onCreate carries
        // the deprecation suppression.
        _viewModel.enquiryData =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("enquiry_data")
            } else {
                intent.getParcelableExtra("enquiry_data", EnquiryData::class.java)
            }
        _viewModel.singleStepMode = intent.readBool("single_step_mode")
        _viewModel.enquiryData =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("enquiry_data")
            } else {
                intent.getParcelableExtra("enquiry_data", EnquiryData::class.java)
            }
        _viewModel.isForManualSelection = intent.readBool("is_for_manual_selection")
        _viewModel.modelFilter = intent.readStringList("model_filter")
        // The loader is shown straight away, and the loading collector below hides it once the
        // view model reports that the garage has been fetched.
        _viewBinding.loader.visible()
        // Each collector runs in its own coroutine because collect suspends for as long as its
        // flow runs, so collecting all three in one launch could keep the later ones from ever
        // starting.
        lifecycleScope.launch {
            _viewModel.cars.collect { cars -> updateCars(cars) }
        }
        lifecycleScope.launch {
            _viewModel.loading.collect { loading -> _viewBinding.loader.isVisible = loading }
        }
        lifecycleScope.launch {
            // Every enquiry that selectCar emits opens the matching enquiry screen from here.
            _viewModel.enquiry.collect { EnquiriesFactory.sendIntent(this@EnquiryChooseGarageActivity, it) }
        }
    }

    // Outside manual selection only available cars can be chosen
    private fun updateCars(cars: List<Car>) {
        _viewBinding.cars.verticalLayoutManager()
        // The test is for exactly false, so a null flag shows every car, the same as manual
        // selection. For example, with the flag false, a list holding one Available car and one
        // car of another status shows only the Available one.
        val shownCars =
            if (_viewModel.isForManualSelection == false) {
                cars.filtered(CarStatusFilter(Car.Status.Available))
            } else {
                cars
            }
        // The adapter is rebuilt on each emission and receives both the shown cells and cells for
        // the whole list. A tap passes that car's cell to selectCar.
        _viewBinding.cars.adapter =
            CarsAdapter(
                shownCars.map { CarCell(it) },
                cars.map { CarCell(it) },
                this,
                true,
            ) { car -> _viewModel.selectCar(car) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a success on request code 1 is passed on, so a cancelled screen leaves this one
        // open for another choice.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
