/*
 * Screen for picking another vehicle: onCreate inflates the layout, starts two observer coroutines
 * in lifecycleScope and wires the add-to-garage button. Callers enter through sendIntent, which
 * stores the change-charger callback in the companion and the chassis in the Intent.
 * openConfirmChangeDialog asks the user to confirm a chosen car before running whatever action the
 * caller passes.
 */
package it.renrodex.myferrari.activity.connected.charger_settings.selectvehicle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ActivityConnectedCarChargerSelectVehicleBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.fragment.dialog.ConfirmFragment
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.title
import it.renrodex.myferrari.util.getStringValue
import kotlin.Unit
import kotlinx.coroutines.launch
import unnamed.AddToGarageClickListener
import unnamed.DefaultOnChangeCharger
import unnamed.ObserveAddChargerCoroutine
import unnamed.ObserveStateCoroutine

@AndroidEntryPoint
class ConnectedChargerSelectVehicleActivity : Hilt_ConnectedChargerSelectVehicleActivity() {

    internal lateinit var _viewBinding: ActivityConnectedCarChargerSelectVehicleBinding

    override val _viewModel: ConnectedChargerSelectVehicleViewModel by viewModels()

    companion object {
        // Kept in the companion, so it is shared by all instances and holds the callback from the
        // most recent sendIntent call, and DefaultOnChangeCharger applies until such a call is
        // made.
        var onChangeCharger: (Car, (Unit) -> Unit, (Throwable) -> Unit) -> Unit = DefaultOnChangeCharger

        fun sendIntent(activity: Activity, chassis: String, onChangeCharger: (Car, (Unit) -> Unit, (Throwable) -> Unit) -> Unit) {
            // Set before startActivity, so the new activity finds the callback already in place.
            this.onChangeCharger = onChangeCharger
            val intent = Intent(activity, ConnectedChargerSelectVehicleActivity::class.java)
            intent.writeString("chassis", chassis)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // _viewBinding is lateinit and must be assigned here before setContentView, the coroutines
        // or the click listener use it.
        _viewBinding = ActivityConnectedCarChargerSelectVehicleBinding.inflate(layoutInflater)

        setContentView(_viewBinding.root)

        // Both coroutines are bound to the activity lifecycle and are cancelled when it is
        // destroyed.
        lifecycleScope.launch(block = ObserveStateCoroutine(this, null))
        lifecycleScope.launch(block = ObserveAddChargerCoroutine(this, null))
            

        with(_viewBinding) {
            addToMyGrage.setOnSafeClickListener(AddToGarageClickListener(this@ConnectedChargerSelectVehicleActivity))
        }
    }

    // Asks the user to confirm moving the charger to the given car
    internal fun openConfirmChangeDialog(car: Car, onConfirm: () -> Unit) {
        // The title replaces each "%@" with car.title, ignoring case, and the cancel action does
        // nothing, so onConfirm runs only when the user confirms.
        val fragment = ConfirmFragment.newInstance(
            getStringValue(R.string.connectedCar_charger_details_newAssign_alert_title).replace("%@", car.title, true),
            getStringValue(R.string.connectedCar_charger_details_newAssign_alert_body),
            getStringValue(R.string.connectedCar_charger_details_newAssign_alert_confirm),
            { onConfirm() },
            {}
        )
        fragment.show(supportFragmentManager, fragment.tag)
    }
}
