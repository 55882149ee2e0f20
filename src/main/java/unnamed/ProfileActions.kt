package unnamed

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import com.google.android.material.badge.ExperimentalBadgeUtils
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.profile.capsule.collection.CapsuleCollectionActivity
import it.renrodex.myferrari.activity.profile.customer_service.CustomerServiceActivity
import it.renrodex.myferrari.activity.profile.legal_terms.LegalTermsActivity
import it.renrodex.myferrari.activity.profile.notifications.ProfileNotificationsActivity
import it.renrodex.myferrari.activity.profile.personal_data.PersonalDataActivity
import it.renrodex.myferrari.activity.profile.profile.ProfileActivity
import it.renrodex.myferrari.activity.profile.settings.SettingsActivity
import it.renrodex.myferrari.activity.profile.support.SupportActivity
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fadeOut
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.fragment.dialog.ConfirmDeleteFragment
import it.renrodex.myferrari.fragment.dialog.profile.DeleteAccountDialog
import it.renrodex.myferrari.model.capsule_collection.CapsuleCollectionResponse
import it.renrodex.myferrari.model.capsule_collection.CapsuleSectionType
import it.renrodex.myferrari.model.notifications.ProfileNotification
import it.renrodex.myferrari.model.profile.InviteFriend
import it.renrodex.myferrari.model.profile.InviteFriendUrl
import it.renrodex.myferrari.model.view_models.CapsuleCollectionData
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getStringValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The profile screen's taps, observers and results (the older ProfileMenuClickListener and its
// section/invite actions are their spec).

/** A LiveData observer handing each value to the screen's handler (kind 18: the profile's streams). */
class LiveDataObserver<T>(private val kind: Int, private val handler: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = handler(value)
}

/**
 * The result of the screen the profile starts for one (4: the capsule collection). Nothing to do
 * with it: a sent collection updates the section through the capsule-section callback.
 */
class ProfileActivityResultHandler(private val activity: ProfileActivity, private val id: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) = Unit
}

/** Log out, once confirmed. */
class LogoutClickListener(private val activity: ProfileActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val dialog = ConfirmDeleteFragment.newInstance(getStringValue(R.string.profile_logout)) { activity._viewModel.onLogout() }
        dialog.show(activity.supportFragmentManager, dialog.tag)
    }
}

/** Delete the account: once confirmed, the customer service (who deletes it) opens. */
class DeleteClickListener(private val activity: ProfileActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        DeleteAccountDialog.show(activity) { CustomerServiceActivity.sendIntent(activity) }
    }
}

class NotificationClickListener(private val activity: ProfileActivity) : () -> Unit {
    override fun invoke() = ProfileNotificationsActivity.sendIntent(activity)
}

class SupportClickListener(private val activity: ProfileActivity) : () -> Unit {
    override fun invoke() = SupportActivity.sendIntent(activity)
}

class LegalTermsClickListener(private val activity: ProfileActivity) : () -> Unit {
    override fun invoke() = LegalTermsActivity.sendIntent(activity)
}

class PersonalDataClickListener(private val activity: ProfileActivity) : () -> Unit {
    override fun invoke() = PersonalDataActivity.sendIntent(activity)
}

class SettingsClickListener(private val activity: ProfileActivity) : () -> Unit {
    override fun invoke() = SettingsActivity.sendIntent(activity)
}

/**
 * The capsule collection as loaded: the loader goes; a failure hides the section, a success shows
 * it in the state its items give.
 */
class CapsuleCollectionObserver(private val activity: ProfileActivity) : (Resource<CapsuleCollectionResponse>) -> Unit {
    override fun invoke(state: Resource<CapsuleCollectionResponse>) {
        val binding = activity._viewBinding
        when (state) {
            is Resource.Loading -> return
            is Resource.Error -> binding.capsuleContainer.gone()
            is Resource.Success -> {
                activity.bindCapsuleSection(activity.sectionType(state.data!!.items))
                binding.capsuleContainer.fadeIn()
            }
        }
        binding.capsuleLoader.fadeOut()
    }
}

/**
 * The profile's other handlers, by id: 0 notifications loaded (badge when one is unread), 1 logged
 * out (the start on a new task), 2 picture changed, 3 capsule collection loaded (its action
 * works once it is), 4 invite availability, 5 invite link (shared), 6 capsule action tap, 7 capsule section
 * updated, 8 and 9 taps on the picture or its placeholder (change the picture).
 */
class ProfileActivityListener(private val activity: ProfileActivity, private val id: Int) : (Any?) -> Unit {
    @OptIn(ExperimentalBadgeUtils::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val binding = activity._viewBinding
        val viewModel = activity._viewModel
        when (id) {
            0 -> (value as Resource<List<ProfileNotification>>).onSuccess { list ->
                viewModel.hasUnreadNotifications.value = list.any { !it.read }
                binding.notification.hasBadge = list.any { !it.read }
            }
            1 -> if (value is Resource.Success<*>) {
                activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
                    activity.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
                activity.finish()
            }
            2 -> if (value !is Resource.Loading<*>) {
                activity.stopLoading()
                (value as Resource<String>).onSuccess {
                    activity.setImage(it)
                    viewModel.loadProfilePicture()
                }.onError { activity.showLoginError(value.errorString(activity)) }
            }
            3 -> binding.capsuleAction.isEnabled = value is Resource.Success<*>
            4 -> (value as Resource<InviteFriend>).onSuccess { invite ->
                binding.inviteLoaderContainer.fadeOut()
                if (invite.available > 0) binding.inviteContainer.visible() else binding.inviteContainer.gone()
                binding.inviteSubtitle.text = invite.message
                binding.invite.setOnSafeClickListener {
                    binding.inviteLoaderContainer.visible()
                    viewModel.getInviteFriendUrl()
                }
            }
            5 -> (value as Resource<InviteFriendUrl>).onSuccess { link ->
                binding.inviteLoaderContainer.gone()
                val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "${link.message} ${link.url}")
                activity.startActivity(Intent.createChooser(share, null))
            }
            6 -> CapsuleCollectionActivity.sendIntent(activity, CapsuleCollectionData(viewModel.getCapsuleCollectionData.value?.data?.items.orEmpty()))
            7 -> {
                binding.capsuleContainer.visible()
                activity.bindCapsuleSection(value as CapsuleSectionType)
            }
            8, 9 -> activity.changePhoto()
        }
    }
}

/** When the profile closes: the temporary copies of the pictures taken for it are deleted. */
class ProfileDestroyCoroutine(
    private val activity: ProfileActivity,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.cacheDir.listFiles { file -> file.name.startsWith("image_") && file.name.endsWith(".jpg") }?.forEach { it.delete() }
    }
}
