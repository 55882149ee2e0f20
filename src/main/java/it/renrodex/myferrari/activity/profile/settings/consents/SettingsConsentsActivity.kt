/*
 * Shows the consents screen in one ConsentsMode. sendIntent packs the mode into the "mode" extra,
 * and onCreate reads it back and hands it to the view model, which keeps it in saved state. It
 * then retitles the toolbar when the mode is Privacy.
 */
package it.renrodex.myferrari.activity.profile.settings.consents

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ActivitySettingsConsentsBinding

@AndroidEntryPoint
class SettingsConsentsActivity : Hilt_SettingsConsentsActivity() {
	private lateinit var _viewBinding: ActivitySettingsConsentsBinding
	
	override val _viewModel: SettingsConsentsViewModel by viewModels()
	
	companion object {
		fun sendIntent (activity: Activity, mode: ConsentsMode) {
			val intent = Intent(activity, SettingsConsentsActivity::class.java)
			// The cast throws ClassCastException unless ConsentsMode implements Parcelable, and
			// the key must match the one onCreate reads.
			intent.putExtra("mode", mode as Parcelable)
			activity.startActivity(intent)
		}
	}
	
	override fun onCreate (savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		_viewBinding = ActivitySettingsConsentsBinding.inflate(layoutInflater)
		setContentView(_viewBinding.root)
		
		// The typed getParcelableExtra overload only exists from API 33 on
		val mode: ConsentsMode? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("mode")
			else intent.getParcelableExtra("mode", ConsentsMode::class.java)
		// A missing extra falls back to Terms.
		_viewModel.mode = mode ?: ConsentsMode.Terms
		
		// Only Privacy changes the title; other modes keep the title from the layout.
		if (_viewModel.mode == ConsentsMode.Privacy) _viewBinding.toolbar.title =
			getString(R.string.profile_settings_privacyPolicy)
	}
	
	
}
