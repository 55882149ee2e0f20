/*
 * Holds the signed-in session: the MSAL client and token, user identifiers, the FCM token and
 * onboarding counters. Most values are stored through PreferenceProperty delegates and mirrored
 * into SessionDataContainer. initMsalClient must run first, because loginMSal, refreshTokenMSal
 * and signoutMSal wrap MSAL callbacks in suspendCoroutine and resume with null or false while
 * msalClient is null. The callback classes call setMSalToken or clear before resuming, so stored
 * state is current when the suspend call returns.
 */
package it.renrodex.myferrari.core.manager

import android.app.Activity
import android.content.Context
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.push.AmityFcm
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import dagger.hilt.android.qualifiers.ApplicationContext
import it.renrodex.myferrari.R
import it.renrodex.myferrari.compose.ui.init.route.InitRoute
import it.renrodex.myferrari.core.repository.INotificationRepository
import it.renrodex.myferrari.di.MainDispatcher
import it.renrodex.myferrari.model.authentication.Identifiers
import it.renrodex.myferrari.model.authentication.gdprBlocker
import it.renrodex.myferrari.util.PreferenceProperty
import it.renrodex.myferrari.util.PreferencePropertyDefault
import it.renrodex.myferrari.util.TimeUtil
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class SessionManager @Inject constructor(
    @ApplicationContext context: Context,
    @MainDispatcher dispatcher: CoroutineDispatcher
) : ISessionManager {

    /**
     * Kept only in memory and set by setMSalToken; while null it compares as 0, so
     * isAccessTokenExpired reports true until a login or refresh has run in this process.
     */
    private var tokenExpiresOn: Date? = null

    var msalClient: ISingleAccountPublicClientApplication? = null

    private var _identifiers by PreferenceProperty(this, "prefs.key.identifiers", Identifiers::class.java)

    private var _fcmToken by PreferenceProperty(this, "prefs.key.fcm_token", String::class.java)
    private var _amityEnable by PreferenceProperty(this, "prefs.key.amity_enable", Boolean::class.javaObjectType)

    private var _msalToken by PreferenceProperty(this, "prefs.key.msal_token", String::class.java)

    /**
     * Epoch millis of the last Greetings route; the 0 default puts the first evaluation past the
     * 3-hour gap.
     */
    private var _prefShouldShowGreetings by PreferencePropertyDefault(
            this,
            "prefs.key.should_show_greetings",
            Long::class.javaObjectType,
            0L
        )

    /**
     * Counter read by showNewsletterConsents; the default 2 keeps it from returning true until
     * startNewsletterConsents or clear resets it to 0.
     */
    private var _prefTimeAfterRegister by PreferencePropertyDefault(
        this,
        "prefs.key.time_after_register",
        Int::class.javaObjectType,
        2
    )

    /**
     * Invoked by SessionManagerSignoutCallback; leaves the FCM token, greeting time and in-memory
     * expiry untouched.
     */
    override fun clear() {
        _identifiers = null
        _msalToken = null
        setTimeAfterRegister(0)
    }

    override fun clearShouldShowGreetings() {
        _prefShouldShowGreetings = 0
    }

    override fun clearTimeAfterRegister() {
        setTimeAfterRegister(0)
    }

    override val acrValues: String
        get() = _msalToken.orEmpty()

    override val authorization: String
        get() = _msalToken.orEmpty()

    fun getIdentifiers(): Identifiers? {
        return _identifiers
    }

    fun getMsalToken(): String? {
        return _msalToken
    }


    override val sessionState: SessionState
        get() = SessionState(getIdentifiers(), _fcmToken, getMsalToken())
    /**
     * Switches to Main and suspends until the listener either stores the client and resumes, or
     * resumes with the MsalException.
     */
    override suspend fun initMsalClient(activity: Activity) {
        return withContext(Dispatchers.Main) {
            suspendCoroutine<Unit> {
                PublicClientApplication.createSingleAccountPublicClientApplication(
                    activity,
                    R.raw.msal_config,
                    SessionManagerMsalClientListener(this@SessionManager, it)
                )
            }
        }
    }

    override fun initSessionDataContainer() {
        // Copies a stored token back into SessionDataContainer; does nothing when no token is
        // saved.
        getMsalToken()?.let { token ->
            SessionDataContainer.run {
                accessToken = token
                authorization = "Bearer $token"
            }
        }
    }

    override fun isAccessTokenExpired(): Boolean {
        // Example: expiry at 1,000 and now 1,001 gives true; with no expiry known it tests now >
        // 0, so also true.
        return Date().time > (tokenExpiresOn?.time ?: 0L)
    }

    override fun isLogged(): Boolean {
        return getMsalToken() != null
    }

    override suspend fun loginMSal(activity: Activity): String? {
        return withContext(Dispatchers.Main) {
            suspendCoroutine<String?> {
                // signIn returns nothing, so the elvis branch runs only when msalClient is null
                // and resumes with null without any sign-in.
                msalClient?.signIn(activity, null, MsalExtra.SCOPES, SessionManagerLoginCallback(this@SessionManager, it))
                    ?: it.resume(null)
            }
        }
    }

    override fun onEvaluateRouteNextLogin(
        skipGdprSetup: Boolean,
        notificationRepository: INotificationRepository
    ): InitRoute {
        // Push registration needs both an FCM token and identifiers; the Amity result is discarded
        // and the repository call runs on a detached IO scope without being awaited.
        _fcmToken?.let { token ->
            getIdentifiers()?.let {
                AmityCoreClient.registerPushNotification()
                    .doOnComplete {}
                    .doOnError{}
                    .subscribe({ }, { })

                CoroutineScope(Dispatchers.IO).launch {
                    notificationRepository.notificationTokenRegister(token)
                }
            }
        }

        // Order matters: email verification wins over the GDPR screen, which wins over greetings;
        // Main only when none apply.
        return if (getIdentifiers()?.needsEmailVerification == true) {
            InitRoute.LanriNixCheckEmail
        } else if (getIdentifiers()?.gdprBlocker == true && !skipGdprSetup) {
            // Clears and persists the flag so the next evaluation moves past NewsletterLegal.
            getIdentifiers()?.let { it.gdprBlocker = false; setIdentifiers(it) }
            InitRoute.NewsletterLegal()
        } else if(TimeUtil.getNowMillis() - _prefShouldShowGreetings > 10_800_000L) { // 3 hours
            _prefShouldShowGreetings = TimeUtil.getNowMillis()
            InitRoute.Greetings
        } else {
            InitRoute.Main
        }
    }

    override suspend fun refreshTokenMSal(): String? {
        return withContext(Dispatchers.IO) {
            suspendCoroutine<String?> {
                // Silent refresh on IO against the configured default authority; cancel yields
                // null and error throws, per SessionManagerRefreshCallback.
                msalClient?.acquireTokenSilentAsync(
                    MsalExtra.SCOPES,
                    msalClient?.configuration?.defaultAuthority?.authorityURL.toString(),
                    SessionManagerRefreshCallback(this@SessionManager, it)
                ) ?: it.resume(null)
            }
        }
    }

    override fun setFcmToken(fcmToken: String) {
        this._fcmToken = fcmToken
        // A null flag counts as disabled; the token is stored either way.
        if (this._amityEnable == true) {
            AmityFcm.create().setup(fcmToken).subscribe({ }, { })
        }
    }

    override fun setIdentifiers(identifiers: Identifiers) {
        // Writes both the in-memory container and the stored copy so they stay in step.
        SessionDataContainer.identifiers = identifiers
        this._identifiers = identifiers
    }

    override fun setMSalToken(token: String, expireOn: Date) {
        // Called by the login and refresh callbacks to update container, stored token and expiry
        // together.
        SessionDataContainer.run {
            accessToken = token
            authorization = "Bearer $token"
        }
        this._msalToken = token
        this.tokenExpiresOn = expireOn
    }

    override fun showNewsletterConsents(): Boolean {
        // Counts calls since a reset: from 0 the first call stores 1 and returns false, the second
        // stores 2 and returns true, later calls keep counting and return false.
        return if (_prefTimeAfterRegister == 1) {
            setTimeAfterRegister(2)
            true
        } else {
            setTimeAfterRegister(_prefTimeAfterRegister + 1)
            false
        }
    }

    override suspend fun signoutMSal(): Boolean {
        return withContext(Dispatchers.IO) {
            suspendCoroutine<Boolean> {
                // Resumes false without calling MSAL when no client exists; on success the
                // callback runs clear first.
                msalClient?.signOut(SessionManagerSignoutCallback(this@SessionManager, it))
                    ?: it.resume(false)
            }
        }
    }

    override fun startNewsletterConsents() {
        setTimeAfterRegister(0)
    }

    private fun setTimeAfterRegister(time: Int) {
        _prefTimeAfterRegister = time
    }
}
