/*
 * Lets the user choose a date format and a distance unit. onCreate first checks the radio buttons
 * that match SettingsProvider's current values. It then attaches listeners that save each new
 * choice back through SettingsProvider.
 */
package it.renrodex.myferrari.activity.profile.settings.provider

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ActivitySettingsProviderBinding
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.service.SettingsMeasurementSystem
import it.renrodex.myferrari.service.SettingsProvider
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class SettingsProviderActivity : Hilt_SettingsProviderActivity() {
	private lateinit var _viewBinding: ActivitySettingsProviderBinding
	
	override val _viewModel: SettingsProviderViewModel by viewModels()
	
	companion object {
		fun sendIntent (context: Context) {
			val intent = Intent(context, SettingsProviderActivity::class.java)
			context.startActivity(intent)
		}
	}
	
	@SuppressLint("NonConstantResourceId")
	override fun onCreate (savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		_viewBinding = ActivitySettingsProviderBinding.inflate(layoutInflater)
		setContentView(_viewBinding.root)
		
		val dateFormat = SettingsProvider.getCurrentDateFormat()
		when (dateFormat) {
			DateFormat.UserItalian -> _viewBinding.radioDateIt.isChecked = true
			DateFormat.UserAmerican -> _viewBinding.radioDateUs.isChecked = true
			else -> {_viewBinding.radioDateKr.isChecked = true}
		}
		
		// The listener is registered after the starting button is checked, so that initial check
		// does not trigger a save; an unrecognised id saves Korean.
		_viewBinding.radioDate.setOnCheckedChangeListener { _, whichId ->
			val format = when (whichId) {
				R.id.radio_date_kr -> DateFormat.UserKorean
				R.id.radio_date_it -> DateFormat.UserItalian
				R.id.radio_date_us -> DateFormat.UserAmerican
				else -> DateFormat.UserKorean
			}
			// runBlocking holds the UI thread until the suspending save returns, so the preference
			// is stored before the listener ends.
			runBlocking { SettingsProvider.setUserPreferredDateFormat(format) }
		}
		
		val system = SettingsProvider.getCurrentMeasurementSystem()
		// A system other than Metric or Imperial leaves both distance buttons unchecked.
		when (system) {
			SettingsMeasurementSystem.Metric -> _viewBinding.radioDistancKm.isChecked = true
			SettingsMeasurementSystem.Imperial -> _viewBinding.radioDistanceMile.isChecked = true
			else -> {}
		}
		
		// This uses the same ordering as the date group; an unrecognised id saves Metric.
		_viewBinding.radioDistance.setOnCheckedChangeListener { _, whichId ->
			val use = when (whichId) {
				R.id.radio_distance_km -> SettingsMeasurementSystem.Metric
				R.id.radio_distance_mile -> SettingsMeasurementSystem.Imperial
				else -> SettingsMeasurementSystem.Metric
			}
			runBlocking { SettingsProvider.setUserPreferredMeasurementSystem(use) }
		}
	}
}
