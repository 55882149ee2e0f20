/*
 * Shows the settings screen, with a community switch and a password-change entry, and keeps the
 * switch in step with the community flag loaded through SettingsViewModel. onCreate wires the
 * listeners, asks the view model to load races and the profile, and then observes both results.
 * The races result picks which container is shown, and the profile result sets the switch. Turning
 * the switch off opens a confirmation sheet: confirming sends the update, and closing turns the
 * switch back on. The view model's currentCommunityStatus changes only after a profile load or a
 * successful update.
 */
package it.renrodex.myferrari.activity.profile.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.profile.legal_terms.LegalTermsActivity
import it.renrodex.myferrari.databinding.ActivitySettingsBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.identifiers.Races
import it.renrodex.myferrari.model.race.CommunityProfile
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.view.setOnClick
import it.renrodex.myferrari.activity.profile.settings.change_password.SettingsChangePasswordActivity

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {
    companion object {
        /**
         * Starts the screen from any Context and passes no extras.
         */
        fun sendIntent(context: Context) {
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }

    lateinit var _viewBinding: ActivitySettingsBinding

    override val _viewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        _viewBinding.settingsContainer.setOnClick { navigateTo(LegalTermsActivity::class) }
        _viewBinding.settingsContainer.setOnClick(object : SettingsListener {
            override fun onSwitchListener(
                view: View,
                isChecked: Boolean,
                isGranted: (() -> Unit)?
            ) {
                // Switching on only runs the isGranted callback, if one is given, and sends no
                // update from here. Switching off asks for confirmation first.
                if (isChecked) {
                    if (isGranted != null) {
                        isGranted()
                    }
                } else {

                    SettingsModalSheet(object : SettingsModalListener {
                        override fun onConfirm() {
                            updateCommunityFlag(false)
                        }

                        override fun onClose() {
                            // Cancelling puts the switch back on, because the user had already
                            // flipped it off.
                            _viewBinding.settingsContainer.toggle.isChecked = true
                        }

                    }).show(supportFragmentManager, SettingsModalSheet.TAG)
                }
            }
        })
        // Stays hidden until the races result decides which container to show.
        _viewBinding.passwordContainer.gone()
        _viewBinding.passwordContainer.setOnClick(object : PasswordSettingsListener {
            override fun onChangePassword() {
                SettingsChangePasswordActivity.sendIntent(this@SettingsActivity)
            }
        })

        // Loads races first and then the profile, and both results arrive through the observers
        // below.
        _viewModel.getCchProfile()

        _viewModel.getCchProfileData.observe(this, {
            proccessProfileData(it)

        })

        AnalyticsLogger.log(
            AnalyticsEvent.ForyouProfileSettings,
            AnalyticsEventType.View
        )

        _viewModel.racesData.observe(this, {
            proccessRacesData(it)
        })
    }

    // Sends the new community flag and restores the switch if the update fails
    private fun updateCommunityFlag(communityFlag: Boolean) {
        _viewModel.updateCchProfile(communityFlag)
        // Drops any observer left from an earlier update, so each call leaves exactly one. The
        // view model has already reset the data to Loading, so the new observer starts from
        // Loading and not from the old result.
        _viewModel.updateCchProfileData.removeObservers(this)
        _viewModel.updateCchProfileData.observe(this, {
            when (it) {
                is Resource.Loading -> {
                    showProgress(true)
                }
                is Resource.Success -> {
                    showProgress(false)
                    // Records the new flag only once the server accepts it.
                    _viewModel.currentCommunityStatus = communityFlag
                }
                is Resource.Error -> {
                    showProgress(false)
                    // On failure the switch goes back to the opposite of the flag that was sent.
                    // For example, sending false sets it back to true.
                    _viewBinding.settingsContainer.toggle.isChecked = !communityFlag
                }
            }
        })
    }

    private fun proccessRacesData(racesState: Resource<Races>) {
        when (racesState) {
            is Resource.Loading -> {
                showProgress(true)
            }
            is Resource.Success -> {
                showProgress(false)
                // The data is asserted non-null on Success, and the boolean it yields picks the
                // layout.
                updateCchProfileVisibility(racesState.data!!.isCYBorSL())
            }
            is Resource.Error -> {
                showProgress(false)
                // On error the layout matches a true result: the password entry is shown and the
                // community switch is hidden.
                updateCchProfileVisibility(true)
            }
        }
    }

    private fun updateCchProfileVisibility(isVisible: Boolean) {
        // true shows only the password entry, and false shows only the community switch.
        if(isVisible){
            _viewBinding.settingsContainer.gone()
            _viewBinding.passwordContainer.visible()
        }else{
            _viewBinding.settingsContainer.visible()
            _viewBinding.passwordContainer.gone()
        }
    }

    private fun proccessProfileData(profileState: Resource<CommunityProfile>) {

        when (profileState) {
            is Resource.Success -> {
                showProgress(false)
                // Stores the loaded flag in the view model before copying it to the switch. The !!
                // below depends on this assignment.
                _viewModel.currentCommunityStatus = profileState.data!!.communityFlag
                _viewBinding.settingsContainer.toggle.isChecked =
                    _viewModel.currentCommunityStatus!!
            }
            is Resource.Loading -> {
                showProgress(true)
            }
            is Resource.Error -> {
                // On error the switch keeps whatever state it already had.
                showProgress(false)
            }
        }
    }


}
