/*
 * Start screen that checks connectivity once, when it is created. When online, it replaces the
 * inflated no-connection layout with the Compose app loader. When offline, it keeps that layout,
 * shows stored manuals if there are any and logs an offline view. If the network was available at
 * start, it also follows the view model's network monitor for the life of the activity and logs
 * disconnections. Session data is set up before either branch runs.
 */
package it.renrodex.myferrari.compose.ui.init

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.BuildConfig
import it.renrodex.myferrari.adapter.DlumAdapter
import it.renrodex.myferrari.databinding.ActivityNoConnectionBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.isNetworkAvailable
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import kotlinx.coroutines.launch

@ExperimentalComposeUiApi
@AndroidEntryPoint
class ComposeInitActivity : Hilt_ComposeInitActivity() {
    private val _viewModel: ComposeInitViewModel by viewModels()
    private lateinit var dlumAdapter: DlumAdapter
    private lateinit var _viewBinding: ActivityNoConnectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityNoConnectionBinding.inflate(layoutInflater)
        // The offline layout is always set as content first, and in the online branch setContent
        // then replaces it.
        setContentView(_viewBinding.root)

        _viewModel.sessionManager.initSessionDataContainer()

        if (isNetworkAvailable()) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            setContent {
                ComposeAppLoader()
            }
        } else {
            val root = _viewBinding.root
            root.visible()

            val manuals = _viewModel.listManual.orEmpty()
            // The list is shown only when manuals are stored and the build flag allows it;
            // otherwise the separator and the list are hidden.
            if (manuals.isNotEmpty() && BuildConfig.enabledDLum) {
                _viewBinding.ivSeparator.visible()
                _viewBinding.rvManuals.visible()

                dlumAdapter = DlumAdapter { showPdf(it) }
                _viewBinding.rvManuals.adapter = dlumAdapter
                dlumAdapter.submitList(manuals)
            } else {
                _viewBinding.ivSeparator.gone()
                _viewBinding.rvManuals.gone()
            }

            _viewBinding.bRelaod.setOnClickListener {
                // Reload only finishes this activity.
                finish()
            }

            _viewModel.logAnalytics(event = AnalyticsEvent.OfflineView, type = AnalyticsEventType.View)
        }

        lifecycleScope.launch {
            // The check runs once, when the coroutine starts, so an activity created offline never
            // collects the monitor. The collection ends when lifecycleScope is cancelled on
            // destroy.
            if (this@ComposeInitActivity.isNetworkAvailable()) {
                _viewModel.networkMonitor.monitor.collect { status ->
                    if (status == ComposeNetworkStatus.Disconnected) {
                        // A disconnect is logged only once isNetworkAvailable reports false.
                        if (!this@ComposeInitActivity.isNetworkAvailable()) _viewModel.logAnalytics(event = AnalyticsEvent.OnGoingOfflineView, type = AnalyticsEventType.View)
                    }
                }
            }
        }
    }
}
