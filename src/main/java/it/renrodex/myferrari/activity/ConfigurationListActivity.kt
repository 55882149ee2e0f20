/*
 * Shows the configuration list kept in the shared state of SharedStateHolderB, with a title, an
 * add button, a vertical list and a search box. onCreate tracks the view first, then wires every
 * view only if that shared state exists; otherwise an error shows and setup stops. Results flow
 * back to the caller from onResume and onActivityResult.
 */
package it.renrodex.myferrari.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.ConfigurationsAdapter
import app.binding.ContactDeveloperBinding
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.resources.StringResources
import app.ui.BaseActivity
import app.ui.ConfigurationDetailOpenAction
import app.ui.ConfigurationSearchWatcher
import app.ui.DispatchingClickListener
import app.ui.SharedStateHolderB
import app.viewmodel.ConfigurationViewModel
import ferrari.ccp.mobile.R

/**
 * Configuration list activity
 *
 */
internal class ConfigurationListActivity : BaseActivity() {
    lateinit var viewBinding: ContactDeveloperBinding

    /**
     * Assigned only from SharedStateHolderB in onCreate; reading it before that throws, because it
     * is lateinit.
     */
    lateinit var viewModel: ConfigurationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreen()

        viewBinding = ContactDeveloperBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        AnalyticsTracker.track(
            AnalyticsEvent.MyferrariConfigurationList,
            InteractionType.View
        )


        // If no shared state is present, the error is shown, viewModel stays unassigned and
        // the setup below is skipped.
        SharedStateHolderB.state?.let { viewModel = it } ?: run {
            showMissingViewModelError()
            return
        }

        viewBinding.mainTitle.text = (StringResources.getString(R.string.myFerrari_configurations_title))
        viewBinding.btnAdd.setOnClickListener(DispatchingClickListener(this))
        viewBinding.rclConfigurations.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter takes viewModel.getItems() once, here; taps on items go through
        // ConfigurationDetailOpenAction bound to this activity.
        viewBinding.rclConfigurations.adapter = (ConfigurationsAdapter(viewModel.getItems(), true, ConfigurationDetailOpenAction(this), context = this))
        viewBinding.txtSearch.addTextChangedListener(ConfigurationSearchWatcher(this))

    }

    override fun onResume() {
        super.onResume()
        setupScreen()

        // storageFlag is not set in this class; when it is set, each resume marks the result
        // RESULT_OK without closing the screen.
        if (storageFlag) {
            setResult(RESULT_OK)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK answer to request code 2 closes this list and passes RESULT_OK on; super runs
        // for every result.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
