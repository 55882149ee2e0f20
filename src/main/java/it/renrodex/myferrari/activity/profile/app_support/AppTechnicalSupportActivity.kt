/*
 * Lets the user type a support request and send it by mail. The send button is enabled only while
 * the text field has content. Pressing it logs an analytics response event and opens a mail with
 * the session's customer identifiers put before the typed text. A view event is logged when the
 * screen is created.
 */
package it.renrodex.myferrari.activity.profile.app_support

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.databinding.ActivityAppTechnicalSupportBinding
import it.renrodex.myferrari.extension.disable
import it.renrodex.myferrari.extension.onTextChange
import it.renrodex.myferrari.extension.sendMail
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.getStringValue
import javax.inject.Inject

@AndroidEntryPoint
class AppTechnicalSupportActivity : Hilt_AppTechnicalSupportActivity() {
    companion object {
        fun sendIntent(activity: Activity) {
            activity.startActivity(Intent(activity, AppTechnicalSupportActivity::class.java))
        }
    }

    private lateinit var _viewBinding: ActivityAppTechnicalSupportBinding

    /**
     * Supplies the identifiers that sendAction copies into the mail body; Hilt injects it during
     * super.onCreate.
     */
    @Inject
    lateinit var sessionManager: ISessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityAppTechnicalSupportBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // Send stays disabled while the text is empty.
        _viewBinding.send.disable()
        _viewBinding.send.setOnSafeClickListener { sendAction() }
        _viewBinding.text.onTextChange {
            // This runs on every edit, so clearing the field disables the button again.
            _viewBinding.send.isEnabled = !it.isNullOrEmpty()
        }

        AnalyticsLogger.log(
            event = AnalyticsEvent.ForyouProfileAppHelp,
            type = AnalyticsEventType.View
        )
    }

    private fun sendAction() {
        val text = _viewBinding.text.text.toString()
        AnalyticsLogger.log(
            event = AnalyticsEvent.ForyouProfileAppHelpSubmit,
            type = AnalyticsEventType.Response
        )
        // If identifiers is null, each field renders as the text null, e.g. "Customer ID: null",
        // because string templates print null references.
        val msg = "Customer ID: ${sessionManager.sessionState.identifiers?.custId}" +
                "\nName: ${sessionManager.sessionState.identifiers?.fullName}" +
                "\nemail: ${sessionManager.sessionState.identifiers?.email}" +
                "\n\n-------------------\n\n$text\n"
        // The subject comes from a string resource; the analytics event above is logged before
        // this call, so it is recorded whatever the mail call does.
        sendMail("info@support.example", getStringValue(R.string.profile_developerAssistance),
            msg)
    }
}
