package it.renrodex.myferrari.activity.configurations.list

import android.content.Intent

import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.activity.configurations.detail.ConfigurationDetailActivity
import it.renrodex.myferrari.model.configurations.Configuration

/**
 * Opens a configuration of the list in its detail, where it can be deleted or opened in the online
 * configurator. Either changes [configurations], so the list's openBrowser is set: from its next
 * resume the list answers RESULT_OK and its caller loads the configurations again.
 */
object ModelsActivity {

    @Suppress("UNUSED_PARAMETER")
    fun sendOpenBrowserIntentResult(
        activity: BaseActivity,
        configuration: Configuration,
        configurations: List<Configuration>
    ) {
        activity.openBrowser = true
        // The detail reads the configuration from the "ExtraViewModel" extra; request code 2 marks its result.
        val intent = Intent(activity, ConfigurationDetailActivity::class.java)
        intent.putExtra("ExtraViewModel", configuration)
        activity.startActivityForResult(intent, 2, BaseActivity.animationOptions(activity))
    }
}
