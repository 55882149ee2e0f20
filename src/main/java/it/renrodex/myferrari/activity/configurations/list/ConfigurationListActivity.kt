/*
 * Shows a searchable list of configurations that a fragment hands over as JSON in shared
 * preferences rather than in the Intent. The ViewModel reads that JSON back under the same key.
 * Typing filters the list by name, a tap goes on to ModelsActivity with the full list, and the
 * activity reports RESULT_OK to the starting fragment on resume when openBrowser is set.
 */
package it.renrodex.myferrari.activity.configurations.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import it.renrodex.myferrari.adapter.ConfigurationListAdapter
import it.renrodex.myferrari.databinding.ActivityConfigurationListBinding
import it.renrodex.myferrari.model.configurations.Configuration
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.SharedPrefs

@Suppress("ConstPropertyName")
@AndroidEntryPoint
class ConfigurationListActivity : Hilt_ConfigurationListActivity() {

    companion object {
        /**
         * ConfigurationListViewModel reads this same literal string, so both must change together.
         */
        private const val key_configurations = "model.all_configurations"
        fun sendIntent(
            activity: Activity,
            fragment: Fragment,
            configurations: List<Configuration>
        ) {
            val jsonString = Gson().toJson(configurations)
            // The list must be saved before the activity starts, because the ViewModel reads it
            // only once, lazily.
            SharedPrefs.saveSharedPreference(key_configurations, jsonString)

            // Started from the fragment with request code 1, so the result reaches that fragment's
            // onActivityResult.
            fragment.startActivityForResult(
                Intent(activity, ConfigurationListActivity::class.java),
                1
            )
        }
    }

    override val __viewModel: ConfigurationListViewModel by viewModels()
    private lateinit var _viewBinding: ActivityConfigurationListBinding
    private lateinit var adapter: ConfigurationListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityConfigurationListBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        _viewBinding.toolbar.setOnMenuRightClick { finish() }

        _viewBinding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
                // An empty query restores the whole list. Otherwise the match is a
                // case-insensitive substring of the name, so "coupe" matches "Blue Coupe", and a
                // null name never matches.
                if (s.isNullOrEmpty()) adapter.submitList(__viewModel.configurations)
                else adapter.submitList(
                    __viewModel.configurations.filter { it.name?.contains(s, true) == true }
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The watcher above uses adapter, so the adapter must be assigned before any text change
        // can fire.
        adapter = ConfigurationListAdapter { configuration ->
            ModelsActivity.sendOpenBrowserIntentResult(
                activity = this@ConfigurationListActivity,
                configuration = configuration,
                configurations = __viewModel.configurations
            )
        }
        _viewBinding.configurations.adapter = adapter
        adapter.submitList(__viewModel.configurations)

        AnalyticsLogger.log(AnalyticsEvent.MyferrariConfigurationList, AnalyticsEventType.View)
    }

    override fun onResume() {
        super.onResume()
        // This only sets the result; the fragment receives it when the activity finishes.
        if (openBrowser) setResult(RESULT_OK)
    }
}
