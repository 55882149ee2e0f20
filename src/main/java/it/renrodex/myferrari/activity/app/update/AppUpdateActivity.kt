/*
 * Shows a forced-update screen that sends the user to the Play Store listing and closes once an
 * update is no longer required. onCreate wires the store button and observes the view model's
 * config LiveData. Each successful config result triggers a fresh check of the repository's
 * serialized version instead of reading the emitted pair.
 */
package it.renrodex.myferrari.activity.app.update

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.net.toUri
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.ActivityAppUpdateBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.util.Resource

@AndroidEntryPoint
class AppUpdateActivity : Hilt_AppUpdateActivity() {
    override val _viewModel by viewModels<AppUpdateViewModel>()

    private lateinit var _viewBinding: ActivityAppUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _viewBinding = ActivityAppUpdateBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // The Play Store link is built from the running app's packageName.
        _viewBinding.storeBtn.setOnSafeClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://play.google.com/store/apps/details?id=$packageName".toUri()
                )
            )
        }

        // Closes the screen once the version check no longer requires an update.
        _viewModel.configLiveData.observe(this) { result ->
            if (result is Resource.Success && !_viewModel.remoteConfigRepository.getSerializedVersion().updateRequired())
                finish()
        }
    }

    companion object {
        fun sendIntent(activity: Activity) {
            activity.startActivity(Intent(activity, AppUpdateActivity::class.java).apply {
                // Starting a cleared new task makes this screen the only activity, so back cannot
                // skip past the update prompt.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }
}
