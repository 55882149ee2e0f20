/*
 * Blocks the app with a maintenance screen that stays open only as long as the remote config keeps
 * reporting maintenance. sendIntent launches it as the root of a new task, and onCreate watches
 * the config LiveData exposed by AppMaintenanceViewModel.
 */
package it.renrodex.myferrari.activity.app.maintenance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.ActivityAppMaintenanceBinding

@AndroidEntryPoint
class AppMaintenanceActivity : Hilt_AppMaintenanceActivity() {
    override val _viewModel by viewModels<AppMaintenanceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityAppMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Leaves the screen once first turns false, meaning maintenance is over.
        _viewModel.configLiveData.observe(this) { result ->
            if (result.data?.first == false)
                finish()
        }
    }

    companion object {
        fun sendIntent(activity: Activity) {
            activity.startActivity(Intent(activity, AppMaintenanceActivity::class.java).apply {
                // Clearing the task leaves this screen alone on the back stack, so back cannot
                // return to earlier screens while maintenance is on.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }
}
