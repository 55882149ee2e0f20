/*
 * Base for car screens that share a CarViewModel: onCreate copies the chassis, car id and
 * connected-settings flag from the intent into it. getFirstActivatedCar returns the first
 * available car whose consent is activable and inactive. setupDlum finds a cached manual version
 * for the chassis, requests both manuals and observes the replies. setupDlum needs onCreate to
 * have run first, since its file prefix is built from the chassis.
 */
package it.renrodex.myferrari.activity.car

import android.os.Bundle
import androidx.activity.viewModels
import it.renrodex.myferrari.BuildConfig
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.readLong
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.model.connected.VehicleHealth
import it.renrodex.myferrari.model.garage.Car
import kotlinx.coroutines.delay
import unnamed.DataCallback
import unnamed.Dlum2Callback
import unnamed.ManualsCallback
import java.io.File

abstract class CarActivity : BaseActivity() {

    /**
     * The cast throws ClassCastException if a subclass's _viewModel is not a CarViewModel.
     */
    override val __viewModel: CarViewModel get() = _viewModel as CarViewModel

    var has2Dlum: Boolean? = null
    var has3Dlum: Boolean? = null
    var hasSmartGuide: Boolean? = null
    var dlum2Url: String? = null
    var dlum2Version: String? = null
    var dlum3Url: String? = null

    /**
     * Returns null both when no car matches and when cars() is null. The let block ends with Unit,
     * which is non-null, so the run branch only waits and stops loading when cars() is null.
     */
    suspend fun getFirstActivatedCar(): Car? {
        var firstCar: Car? = null

        __viewModel.garageManager.cars()?.let { cars ->
            for (car in cars) {
                val isAvailable = car.status == Car.Status.Available
                val isActivable =
                    car.vehicleHealth?.consentStatus?.isActivable ?: continue
                val isInactive =
                    car.vehicleHealth?.consentStatus?.status == VehicleHealth.ConsentStatus.Status.Inactive
                if (isAvailable && isActivable && isInactive) {
                    firstCar = car
                    break
                }
            }
        } ?: run {
            // cars are not loaded: wait 500ms, then stop the loading indicator
            delay(500)
            stopLoading()
        }
        return firstCar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing chassis becomes an empty string, which setupDlum then builds into its file
        // prefix.
        __viewModel.chassis = intent.readString("chassis") ?: ""
        __viewModel.carId = intent.readLong("carId")
        __viewModel.openConnectedSettings = intent.readBool("openConnectedSettings")
    }

    fun setupDlum(
        car: Car,
        setupManuals: (car: Car) -> Unit,
    ) {
        hasSmartGuide = car.hasSmartManual

        if (BuildConfig.enabledDLum) {
            // Another car's answers are dropped: the flags wait for this car's.
            has2Dlum = null
            has3Dlum = null

            val dLum2Callback = ManualsCallback(setupManuals, car, 0)
            // With chassis ABC the prefix is dlum2_ABC_v, so a cached file dlum2_ABC_v7.pdf gives
            // the version 7 after splitting on _v.
            val versionPrefix = "dlum2_${__viewModel.chassis}_v"

            // First check if download exists
            val latestDLumDate = File("${applicationInfo.dataDir}/cache/MyFerrari/")
                .walkTopDown()
                .find {
                    // find keeps the first match in walk order. No match leaves latestDLumDate
                    // null for both get2Dlum and Dlum2Callback.
                    it.isFile && it.nameWithoutExtension.contains(versionPrefix)
                }?.nameWithoutExtension
                ?.split("_v")
                ?.last()

            __viewModel.get2Dlum(latestDLumDate)

            // Observers are tied to this activity's lifecycle; each call to setupDlum replaces the
            // ones of the previous call, so only this car's callback runs.
            __viewModel.data2Dlum.removeObservers(this)
            __viewModel.data3Dlum.removeObservers(this)
            __viewModel.data2Dlum.observe(this, Dlum2Callback(this, latestDLumDate, dLum2Callback))

            val dLum3Callback = ManualsCallback(setupManuals, car, 1)
            __viewModel.get3Dlum()

            __viewModel.data3Dlum.observe(
                this, DataCallback(21, this, dLum3Callback)
            )

        }
    }


}
