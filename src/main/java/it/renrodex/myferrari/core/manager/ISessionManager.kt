/*
 * Declares the login session. It holds the session state and the authorization values, and stores
 * identifiers, the FCM token and the MSAL token with its expiry. MSAL sign-in, token refresh and
 * sign-out run as suspending calls. The screen to show after login is chosen from the GDPR skip
 * flag and the notification repository.
 */
package it.renrodex.myferrari.core.manager

import android.app.Activity

import it.renrodex.myferrari.compose.ui.init.route.InitRoute
import it.renrodex.myferrari.core.repository.INotificationRepository
import it.renrodex.myferrari.model.authentication.Identifiers

import java.util.Date

interface ISessionManager {
    val sessionState:SessionState
    val authorization:String
    val acrValues:String
    fun clear()
    fun clearTimeAfterRegister()
    fun setIdentifiers(identifiers: Identifiers)
    fun setFcmToken(fcmToken:String)
    fun showNewsletterConsents():Boolean
    fun clearShouldShowGreetings()
    fun startNewsletterConsents()
    fun isLogged():Boolean
    fun initSessionDataContainer()
    fun setMSalToken(token:String,expireOn:Date)
    fun isAccessTokenExpired():Boolean
    fun onEvaluateRouteNextLogin(
        skipGdprSetup: Boolean,
        notificationRepository: INotificationRepository) : InitRoute
    suspend fun initMsalClient(activity: Activity)
    suspend fun refreshTokenMSal(): String?
    suspend fun loginMSal(activity: Activity):String?
    suspend fun signoutMSal():Boolean?
}
