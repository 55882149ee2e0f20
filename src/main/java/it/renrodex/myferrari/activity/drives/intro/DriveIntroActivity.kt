/*
 * Shows the drive stories intro, logs a view analytics event for the car, and closes when the
 * story view is tapped. Callers open it through sendIntent, which stores the chassis under the
 * extra key "chassis". The car lookup runs in a coroutine, so the event is logged after the layout
 * is set. The model name is empty when no car is found.
 */
package it.renrodex.myferrari.activity.drives.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.ActivityDriveIntroBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DriveIntroActivity : Hilt_DriveIntroActivity() {
    override val __viewModel: DriveIntroViewModel by viewModels()

    private lateinit var _viewBinding: ActivityDriveIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityDriveIntroBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // Tied to lifecycleScope, so the lookup is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            val chassis = __viewModel.chassis
            val car = __viewModel.garageManager.carBy(chassis)
            setupAnalytics(chassis, car?.figuriniModelName ?: "")
        }
        _viewBinding.story.setOnSafeClickListener {
            finish()
        }
    }

    /**
     * vin carries the chassis value.
     */
    private fun setupAnalytics(vin: String, name: String) {
        AnalyticsLogger.log(
            AnalyticsEvent.MyferrariStories,
            AnalyticsEventType.View,
            hashMapOf("vin" to vin, "name" to name)
        )
    }

    companion object {
        fun sendIntent(context: Context, chassis: String) {
            val intent = Intent(context, DriveIntroActivity::class.java)
            intent.writeString("chassis", chassis)
            context.startActivity(intent)
        }
    }
}
