/*
 * Signs the user out and asks for password-reset mails, reporting each outcome to screens as
 * Resource values in LiveData. onLogout runs clearSessionData and then logoutWork in one
 * coroutine, so Success is posted only after every clearing step has returned. resetPassword posts
 * Success or Error from the repository's result. The companion logout builds an instance by hand
 * from the Hilt entry point, sets the three manager fields the constructor does not take, and
 * restarts the app once logoutData turns to Success.
 */
package it.renrodex.myferrari.core.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.manager.IEventManager
import it.renrodex.myferrari.core.manager.IGarageManager
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.core.manager.SessionDataContainer
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IIdentifiersRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.INotificationRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.repository.LoginRepository
import it.renrodex.myferrari.model.login.ResetPasswordBody
import it.renrodex.myferrari.util.Resource
import kotlinx.coroutines.launch

open class LoginBaseViewModel(
  handle: SavedStateHandle,
  coreRepository: CoreRepository,
  vehicleRepository: IVehicleRepository,
  mediaRepository: IMediaRepository,
  val loginRepository: LoginRepository,
  driveRepository: DriveRepository,
  val identifiersRepository: IIdentifiersRepository,
  val notificationRepository: INotificationRepository,
  @Suppress("unused") eventManager: EventManager,
) : CarViewModel(handle, coreRepository, vehicleRepository, mediaRepository, driveRepository) {

  /**
   * Starts as Loading, and only logoutWork replaces it; no path posts Error, so a failing clearing
   * step leaves observers on Loading.
   */
  private val _logoutData = MutableLiveData<Resource<Unit>>(Resource.Loading())
  val logoutData: LiveData<Resource<Unit>>
    get() = _logoutData

  /**
   * Starts as Loading; each resetPasswordWork call posts one Success or Error over it.
   */
  private val _resetPasswordData = MutableLiveData<Resource<Unit>>(Resource.Loading())
  val resetPasswordData: LiveData<Resource<Unit>>
    get() = _resetPasswordData

  /** Drops the cached garage, session tokens, social client session and repository caches. */
  private suspend fun clearSessionData() {
    garageManager.setCarsGarage(null)

    // The device stops receiving pushes while the session can still authorize the request.
    sessionManager.sessionState.fcmToken?.let { notificationRepository.removeToken(it) }
    SessionDataContainer.accessToken = ""
    SessionDataContainer.authorization = ""
    SessionDataContainer.identifiers = null

    // Both handlers are empty, so whether unregistering succeeds or fails has no effect on the
    // rest of the sign-out.
    AmityCoreClient.unregisterPushNotification()
      .doOnComplete { }
      .doOnError { }
      .subscribe({ }, { })
    AmityCoreClient.logout()

    sessionManager.signoutMSal()

    coreRepository.cleanCacheMap()
    identifiersRepository.cleanCacheMap()
    // Kept last because the token removal above reads sessionState first.
    sessionManager.clear()
  }

  /** Tells the screen that the sign-out is done. */
  private fun logoutWork() {
    // This is posted from inside the same coroutine as clearSessionData, so if any clearing step
    // throws, it is never reached.
    _logoutData.postValue(Resource.Success(Unit))
  }

  /** Asks the backend to send the password-reset mail to [email] and posts the outcome. */
  private suspend fun resetPasswordWork(email: String) {
    // When the failure carries no message, the Error holds an empty message.
    loginRepository.resetPassword(ResetPasswordBody(clientId = "YOUR_CLIENT_ID", email = email))
      .onSuccess { _resetPasswordData.postValue(Resource.Success(Unit)) }
      .onFailure { _resetPasswordData.postValue(Resource.Error(it.message ?: "")) }
  }

  /**
   * Each call starts its own coroutine; an earlier sign-out that is still running is not
   * cancelled.
   */
  fun onLogout() {
    viewModelScope.launch {
      clearSessionData()
      logoutWork()
    }
  }

  fun resetPassword(email: String) {
    // Requests are not cancelled or merged, so with overlapping calls the LiveData ends with
    // whichever one finished last.
    viewModelScope.launch { resetPasswordWork(email) }
  }

  /** What a screen Hilt does not inject needs to log out through this view model. */
  @EntryPoint
  @InstallIn(SingletonComponent::class)
  interface LogoutEntryPoint {
    fun coreRepository(): CoreRepository
    fun vehicleRepository(): IVehicleRepository
    fun mediaRepository(): IMediaRepository
    fun loginRepository(): LoginRepository
    fun driveRepository(): DriveRepository
    fun identifiersRepository(): IIdentifiersRepository
    fun notificationRepository(): INotificationRepository
    fun eventManager(): EventManager
    /**
     * These three supply the eventManager, garageManager and sessionManager fields that logout
     * assigns after building the instance.
     */
    fun events(): IEventManager
    fun garage(): IGarageManager
    fun session(): ISessionManager
  }

  companion object {
    /** Logs out from a screen Hilt does not inject (the check-email screen), then opens the launcher. */
    @JvmStatic
    fun logout(activity: ComponentActivity) {
      val deps = EntryPoints.get(activity.applicationContext, LogoutEntryPoint::class.java)
      val model = with(deps) {
        // The empty SavedStateHandle holds no state from the activity, and no ViewModelStore owns
        // this instance, so its viewModelScope is not cancelled when the activity goes away.
        LoginBaseViewModel(SavedStateHandle(), coreRepository(), vehicleRepository(), mediaRepository(), loginRepository(),
          driveRepository(), identifiersRepository(), notificationRepository(), eventManager())
      }
      model.eventManager = deps.events()
      // These must be set before onLogout, because clearSessionData reads garageManager and
      // sessionManager.
      model.garageManager = deps.garage()
      model.sessionManager = deps.session()
      // The starting Loading value also reaches this observer, but only Success acts on it.
      model.logoutData.observe(activity) {
        if (it is Resource.Success) {
          // Reopens the app at its launcher entry and finishes this activity.
          activity.startActivity(activity.packageManager.getLaunchIntentForPackage(activity.packageName))
          activity.finish()
        }
      }
      model.onLogout()
    }
  }
}
