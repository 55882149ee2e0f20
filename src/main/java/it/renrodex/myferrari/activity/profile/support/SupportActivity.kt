/*
 * Shows the support screen, which has four entries: customer service, app technical support,
 * requests sent and roadside assistance. onCreate inflates the layout and gives each entry its own
 * click listener, built with this activity. Other screens open it through the companion's
 * sendIntent.
 */
package it.renrodex.myferrari.activity.profile.support

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import it.renrodex.myferrari.databinding.ActivitySupportBinding
import it.renrodex.myferrari.view.setOnClick

import unnamed.AppTechnicalSupportClickListener
import unnamed.CustomerServiceClickListener
import unnamed.RequestsSentClickListener
import unnamed.RoadsideAssistanceClickListener

@AndroidEntryPoint
class SupportActivity : Hilt_SupportActivity() {

    override val _viewModel: SupportViewModel by viewModels()
    lateinit var _viewBinding : ActivitySupportBinding

    companion object {
        /**
         * Starts the screen with no extras, so onCreate needs no intent data.
         */
        fun sendIntent(context : Context){
            val intent = Intent(context, SupportActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any listener is attached to its
        // views.
        _viewBinding = ActivitySupportBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)


        _viewBinding.customerService.setOnClick(CustomerServiceClickListener(this))

        _viewBinding.appTechnicalSupport.setOnClick(AppTechnicalSupportClickListener(this))

        _viewBinding.requestsSent.setOnClick(RequestsSentClickListener(this))

        _viewBinding.roadsideAssistance.setOnClick(RoadsideAssistanceClickListener(this))

    }

}
