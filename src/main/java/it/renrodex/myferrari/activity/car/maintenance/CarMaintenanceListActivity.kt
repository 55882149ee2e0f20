package it.renrodex.myferrari.activity.car.maintenance

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import it.renrodex.myferrari.R
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.databinding.ActivityCarMaintenanceListBinding
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.model.authentication.MessageType
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.view.message.MessageDialog

import kotlinx.coroutines.launch

import javax.inject.Inject

@AndroidEntryPoint
class CarMaintenanceListActivity : Hilt_CarMaintenanceListActivity() {

    @Inject lateinit var sessionManager: ISessionManager

    companion object {
        /**
         * Opens the maintenance list for one car, passing its chassis as the "chassis" extra.
         */
        fun sendIntent(activity: Activity, chassis: String) {
            val intent = Intent(activity, CarMaintenanceListActivity::class.java)

            intent.writeString("chassis", chassis)

            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityCarMaintenanceListBinding
    override val __viewModel: CarMaintenanceListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCarMaintenanceListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = getStringValue(R.string.myFerrari_car_maintenance_sectionTitle)

        // Tied to this activity's lifecycle, so the launch is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            __viewModel.loadMaintenanceData()
        }

        // Show the message meant for the maintenance section, if there is one
        sessionManager.sessionState.identifiers?.messages
            .orEmpty()
            .firstOrNull { it.section == MessageType.CarDetailMantenance.value }
            ?.let {
                // Only the first message for the maintenance section is shown; with no identifiers
                // or no match, no dialog opens.
                MessageDialog.newInstance(it).show(supportFragmentManager, "MessageDialog")
            }

        // Runs on every onCreate, so a recreated activity, for example after rotation, logs the
        // view again.
        AnalyticsLogger.log(AnalyticsEvent.MyferrariGarageCarMaintenance, AnalyticsEventType.View)
    }
}
