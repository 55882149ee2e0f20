/*
 * Shows the charger Wi-Fi selection screen. onCreate inflates the view binding and uses it as the
 * content view, and other screens open it through sendIntent.
 */
package it.renrodex.myferrari.activity.connected.charger_settings.selectwifi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.ActivityConnectedCarChargerSelectWifiBinding

@AndroidEntryPoint
class ConnectedChargerSelectWifiActivity : Hilt_ConnectedChargerSelectWifiActivity() {

    /**
     * The viewModels() delegate creates this lazily on first access and scopes it to the activity,
     * so it survives configuration changes.
     */
    override val _viewModel: ConnectedChargerSelectWifiViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityConnectedCarChargerSelectWifiBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    companion object {

        fun sendIntent(activity: Activity) {
            // The intent carries no extras, so the screen needs no input to open.
            val intent = Intent(activity, ConnectedChargerSelectWifiActivity::class.java)
            activity.startActivity(intent)
        }

    }

}
