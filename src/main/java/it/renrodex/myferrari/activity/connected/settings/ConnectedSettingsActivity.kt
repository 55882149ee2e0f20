package it.renrodex.myferrari.activity.connected.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.connected.charger.ChargerActivity
import it.renrodex.myferrari.activity.connected.charger_settings.ConnectedChargerSettingsActivity
import it.renrodex.myferrari.adapter.charger.ChargerAdapter
import it.renrodex.myferrari.databinding.ActivityConnectedCarSettingsBinding
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.writeParcelObject
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.service.CallbackService
import it.renrodex.myferrari.util.getStringValue
import kotlinx.coroutines.launch

/**
 * A connected car's setting on one switch: its privacy mode or the consent to the connected
 * services, as [SettingsType] says. The switch shows the car's state, is enabled where the car
 * allows the change, and sends each change for the car's chassis. Below it, the car's home chargers:
 * a charger opens its settings, "add" pairs a new one.
 */
@AndroidEntryPoint
class ConnectedSettingsActivity : Hilt_ConnectedSettingsActivity() {

    enum class SettingsType { PrivacyMode, Consent }

    override val __viewModel: ConnectedSettingsViewModel by viewModels()
    private lateinit var binding: ActivityConnectedCarSettingsBinding
    private val chargerAdapter = ChargerAdapter { charger ->
        Intent(this, ConnectedChargerSettingsActivity::class.java).apply {
            writeString("param.chassis", __viewModel.chassis)
            writeParcelObject("param.charger", charger)
        }.also(::startActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.readString("type")?.let { __viewModel.type = SettingsType.valueOf(it) }
        binding = ActivityConnectedCarSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setup(getStringValue(R.string.connectedCar_settings_title), onLeftClick = { finish() })
        lifecycleScope.launch {
            binding.swSettings.isChecked = __viewModel.switchStatus()
            binding.swSettings.isEnabled = __viewModel.switchEnabled()
            binding.swSettings.setOnCheckedChangeListener { _, checked ->
                __viewModel.settingsUpdate(__viewModel.chassis, __viewModel.type, checked)
            }
        }
        // A change the backend took is told to the screens that show the car's connected state.
        __viewModel.settingsUpdateData.observe(this) { result ->
            result.onSuccess { CallbackService.didUpdateCCSettingsChangeCallbacksProcess(binding.swSettings.isChecked) }
        }
        binding.chargers.layoutManager = LinearLayoutManager(this)
        binding.chargers.adapter = chargerAdapter
        binding.chargerAddText.setOnSafeClickListener { ChargerActivity.sendIntent(this, __viewModel.chassis) }
    }

    /** The car's chargers, read again on each return (a charger may have been unpaired or moved). */
    override fun onStart() {
        super.onStart()
        lifecycleScope.launch {
            chargerAdapter.chargers = __viewModel.getChargers(__viewModel.chassis).orEmpty()
            chargerAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        fun sendIntent(activity: Activity, chassis: String, type: SettingsType) {
            Intent(activity, ConnectedSettingsActivity::class.java).apply {
                writeString("chassis", chassis)
                writeString("type", type.name)
            }.also(activity::startActivity)
        }
    }
}
