/*
 * Launch screen that restores a saved login and refreshes the session before sending the user
 * anywhere. Login JSON stored under "login-data" is parsed and put into SessionManager, then the
 * session refresh reports back through one shared callback. With nothing saved, that same callback
 * gets a failure directly, so both paths share one routing decision.
 */
package it.renrodex.myferrari.activity

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import ferrari.ccp.mobile.databinding.ActivityInitBinding
import app.model.Login
import app.model.RemoteNotification
import app.network2.ApiErrors
import app.notifications.NotificationStore
import session.DeepLinkHandler
import session.SessionManager
import app.ui.BaseActivity
import utils.Preferences

class InitActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityInitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On failure, this screen is replaced by LoginActivity. On success, it picks a pending
        // deep-link action and lets SessionManager route onward.
        val action = { result: Result<Unit> ->
            //on failure the user has to log in again
            if (result.exceptionOrNull() != null) {
                val loginIntent = Intent(this, LoginActivity::class.java)
                finish()
                startActivity(loginIntent)
            }
            if (result.isSuccess) {
                // An explicit "action" extra takes precedence over the notification payload
                // checked below.
                DeepLinkHandler.pendingAction = RemoteNotification.fromString(intent.extras?.getString("action"))
                if (DeepLinkHandler.pendingAction == null) {
                    // This is only consulted when the "action" extra gave no pending action.
                    DeepLinkHandler.pendingAction = NotificationStore.evaluateInitNotification(intent.extras)
                }
                SessionManager.routeAfterLaunch(this, false)
            }
        }
        //restore login data from preferences
        val json = Preferences.getString("login-data", null)
        // This is null when no login was ever saved, which leads straight to the login screen.
        val savedLoginData = if (json == null) null else Gson().fromJson(json, Login::class.java)
        savedLoginData?.let {
            SessionManager.loginData = it
            SessionManager.refreshSession(it.refreshToken, action)
        } ?: run {
            //login is needed
            action(Result.failure(ApiErrors.notFound))
        }
    }
}
