package it.renrodex.myferrari.compose.ui.init.screen.mainEntry

import android.app.Activity
import androidx.core.app.NotificationManagerCompat
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.google.firebase.messaging.FirebaseMessaging
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.R
import it.renrodex.myferrari.compose.ui.init.route.ActivityEvent
import it.renrodex.myferrari.compose.ui.init.route.NavigationEvent
import it.renrodex.myferrari.model.authentication.Identifiers
import it.renrodex.myferrari.model.notifications.RemoteNotification
import it.renrodex.myferrari.service.NotificationService
import it.renrodex.myferrari.util.getStringValue
import java.time.LocalDate
import kotlinx.coroutines.flow.update

/**
 * First composition of the start page: creates the sign-in client, keeps the push the app was
 * opened from for the home screen, then resumes a stored session or offers the start button.
 */
suspend fun initialize(viewModel: MainEntryViewModel, activity: Activity) {
    activity.intent.extras?.let { extras ->
        RemoteNotification.fromString(extras.getString("data"), extras.getString("type"))?.let {
            NotificationService.delayedRemoteNotification = it
        }
    }
    val clientReady = runCatching { viewModel.sessionManager.initMsalClient(activity) }.isSuccess
    if (clientReady && viewModel.sessionManager.isLogged()) {
        viewModel.checkCredentials()
    } else {
        showStart(viewModel, if (clientReady) null else getStringValue(R.string.generic_error))
    }
}

/** The start button: signs in, then loads the account. */
suspend fun startClick(mainEntryViewModel: MainEntryViewModel, activity: Activity) {
    mainEntryViewModel.uiStateFlow.update {
        it.copy(isDownloadingConfiguration = true, loadState = MainEntryLoadUiState.Success(it.listMainEntry))
    }
    val token = runCatching { mainEntryViewModel.sessionManager.loginMSal(activity) }.getOrNull()
    if (token == null) {
        showStart(mainEntryViewModel, getStringValue(R.string.generic_error))
        return
    }
    loadAccount(mainEntryViewModel)
}

/** A stored session: renews an expired token silently, then loads the account. */
suspend fun checkCredentials(viewModel: MainEntryViewModel) {
    viewModel.uiStateFlow.update { it.copy(isDownloadingConfiguration = true) }
    val sessionManager = viewModel.sessionManager
    if (sessionManager.isAccessTokenExpired() && runCatching { sessionManager.refreshTokenMSal() }.getOrNull() == null) {
        // The sign-in can't be renewed: the user signs in again.
        sessionManager.clear()
        showStart(viewModel, null)
        return
    }
    loadAccount(viewModel)
}

/**
 * Loads the signed-in account and picks the next step: an account the app is not enabled for
 * goes to the further step page, one without its consents to the consent pages, any other to the
 * route evaluation (through dispatcherNotifications).
 */
private suspend fun loadAccount(viewModel: MainEntryViewModel) {
    val pushEnabled = NotificationManagerCompat.from(MyFerrariApp.app).areNotificationsEnabled()
    viewModel.identifierRepository.identifiers(pushEnabled)
        .onSuccess { identifiers ->
            viewModel.sessionManager.setIdentifiers(identifiers)
            viewModel.registerAmityDevice(identifiers)
            viewModel.subscribeFirebaseToEvents()
            // The account's contact, for the newsletter page's letters and consents.
            viewModel.coreRepository.getProfileContact().onSuccess { viewModel.garageManager.setProfileContact(it) }
            viewModel.uiStateFlow.update { it.copy(isDownloadingConfiguration = false) }
            when {
                !identifiers.customerAPPActivation -> viewModel.navigateTo(NavigationEvent.FurtherStep)
                identifiers.marketing == null || identifiers.profiling == null ->
                    viewModel.navigateTo(NavigationEvent.Consent)
                else -> viewModel.uiStateFlow.update { it.copy(dispatcherNotifications = true) }
            }
        }
        .onFailure { showStart(viewModel, it.message ?: getStringValue(R.string.generic_error)) }
}

private fun showStart(viewModel: MainEntryViewModel, error: String?) {
    viewModel.uiStateFlow.update {
        it.copy(
            loading = false,
            isDownloadingConfiguration = false,
            buttonEnable = true,
            loadState = if (error != null) MainEntryLoadUiState.Error(error) else MainEntryLoadUiState.Success(it.listMainEntry)
        )
    }
}

/**
 * After sign-in: the newsletter page when it is due (the second start after registering), else the
 * screen SessionManager.onEvaluateRouteNextLogin picks.
 */
suspend fun evaluateNotification(viewModel: MainEntryViewModel, skipGdprSetup: Boolean) {
    viewModel.uiStateFlow.update { it.copy(dispatcherNotifications = false) }
    if (viewModel.sessionManager.showNewsletterConsents()) {
        viewModel.navigateTo(NavigationEvent.Newsletter)
        return
    }
    val route = viewModel.sessionManager.onEvaluateRouteNextLogin(skipGdprSetup, viewModel.notificationRepository)
    viewModel.navigateTo(ActivityEvent.NavigateTo(route))
}

/** Signs the device in to the community with its token; the caller spaces the calls 6 hours apart. */
suspend fun registerAmityDevice(identifiers: Identifiers, viewModel: MainEntryViewModel) {
    viewModel.coreRepository.getAmityToken(identifiers.amityUserId).onSuccess {
        viewModel.amityTimestamp = System.currentTimeMillis().toString()
        AmityCoreClient.registerPushNotification()
            .doOnError {}
            .onErrorComplete()
            .subscribe()
    }
}

/** Subscribes the device to the push topic of each calendar event, two years back to one ahead. */
suspend fun subscribeFirebaseToEvents(viewModel: MainEntryViewModel) {
    val today = LocalDate.now()
    viewModel.coreRepository.getCalendar(today.minusYears(2).toString(), today.plusYears(1).toString())
        .onSuccess { calendar ->
            runCatching {
                val messaging = FirebaseMessaging.getInstance()
                calendar.items.forEach { messaging.subscribeToTopic(it.id) }
            }
        }
}
