/*
 * Builds the profile screen from a view model taken from SharedState, fills the header fields and
 * wires each menu row to a ProfileMenuClickListener with its own numeric code. When the capsule
 * section is enabled, it starts a load and registers a show callback. A profile callback is always
 * registered once onCreate gets past the view model check. onDestroy removes both callbacks from
 * ListenerRegistry, so the registry keeps no reference to a finished activity. Picking a profile
 * image goes through a FilePickerFragment, whose result is passed to the view model while a
 * progress HUD shows.
 */
package it.renrodex.myferrari.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.ProfileBinding
import app.events.ListenerRegistry
import app.fragments.AttachmentType
import app.fragments.FilePickerFragment
import app.model.SectionState
import app.resources.StringResources
import app.ui.BaseActivity
import app.ui.ProfileCloser
import app.ui.ProfileInviteLoaderAction
import app.ui.ProfileLambda
import app.ui.ProfileMenuClickListener
import app.ui.ProfileSectionLoadAction
import app.ui.ProfileSectionShowAction
import app.ui.SharedState
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.viewmodel.CapsuleCollectionViewModel
import app.viewmodel.ProfileViewModel
import app.ferrari.fadeIn
import ferrari.ccp.mobile.R
import java.util.Locale

class ProfileActivity :
    BaseActivity() {

    lateinit var viewBinding: ProfileBinding
    /**
     * Stays unset when SharedState holds null, because onCreate returns early, so any later read
     * of it would throw UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProfileViewModel
    var dataLoader = CapsuleCollectionViewModel()
    /**
     * These two fields hold the exact instances added to ListenerRegistry so onDestroy can remove
     * them; null means nothing was registered.
     */
    private var capsuleShowAction: ProfileSectionShowAction? = null
    private var profileLambda: ProfileLambda? = null

    val imagePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDefaultTransitions()
        viewBinding = ProfileBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // If nothing is shared, the error is shown and onCreate returns before any listener or
        // registration, so onDestroy finds both callback fields null.
        val sharedViewModel: ProfileViewModel? = SharedState.sharedValue
        if (sharedViewModel == null) {
            showMissingViewModelError()
            return
        } else {
            this.viewModel = sharedViewModel
        }
        viewBinding.toolbar.configure(
            StringResources.getString(R.string.profile_navBarTitle),
            StringResources.getDrawable(R.drawable.ic_close_empty),
            null,
            ProfileCloser(activity = this),
        )
        // The second argument selects the action run on click.
        viewBinding.btnLogout.setOnClickListener(ProfileMenuClickListener(this, 10))
        viewBinding.imgProfile.setOnClickListener(ProfileMenuClickListener(this, 7))
        viewBinding.imgPlaceholder.setOnClickListener(ProfileMenuClickListener(this, 8))
        viewBinding.prenameTitle.text = viewModel.prename
        viewBinding.txtName.text = viewModel.fullName
        // The placeholder uses INVISIBLE rather than GONE, so it keeps its layout space behind the
        // avatar.
        viewModel.avatar?.let { bitmap ->
            viewBinding.imgProfile.setImageBitmap(bitmap)
            viewBinding.imgPlaceholder.visibility = View.INVISIBLE
        }
        viewModel.ferraristaSince.let { date ->
            if (date == null) {
                viewBinding.separatorVertical.visibility = View.INVISIBLE
                viewBinding.ferraristaContaier.visibility = View.INVISIBLE
            } else {
                viewBinding.ferraristaTitle.text = StringResources.getString(R.string.profile_ferraristaSince)
                // toInt truncates toward zero, so a first value of 3.7 shows as 3, and the second
                // part of the pair is the unit text.
                viewBinding.ferraristaValue.text = date.first.toInt().toString()
                viewBinding.ferraristaUnit.text = date.second
            }
        }
        // GONE removes both views from the layout. Otherwise the container stays INVISIBLE while
        // the loader fades in, and the capsule button and show callback are only set in this
        // branch.
        if (!viewModel.shouldShowCapsuleCollection) {
            viewBinding.capsuleContainer.visibility = View.GONE
            viewBinding.capsuleLoader.visibility = View.GONE
        } else {
            viewBinding.capsuleContainer.visibility = View.INVISIBLE
            viewBinding.capsuleLoader.fadeIn()
            dataLoader.loadData(action = ProfileSectionLoadAction(activity = this))
            viewBinding.btnActionCapsule.setOnClickListener(ProfileMenuClickListener(this, 9))
            val showAction = ProfileSectionShowAction(activity = this)
            capsuleShowAction = showAction
            ListenerRegistry.capsuleCallbacks += showAction
        }
        viewBinding.notificationCircle.visibility =
            if (viewModel.hasUnreadNotifications) View.VISIBLE else View.INVISIBLE
        viewBinding.notificationContainer.setOnClickListener(ProfileMenuClickListener(this, 0))
        viewBinding.customerContainer.setOnClickListener(ProfileMenuClickListener(this, 1))
        viewBinding.contactDeveloperContainer.setOnClickListener(ProfileMenuClickListener(this, 2))
        viewBinding.newsletterContainer.setOnClickListener(ProfileMenuClickListener(this, 3))
        viewBinding.requestsContainer.setOnClickListener(ProfileMenuClickListener(this, 4))
        // Locale.ROOT makes the lowercase match independent of the device language, so the
        // personal-data row's visibility depends only on the manufacturer string.
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        val isHuawei = manufacturer.contains("huawei")
        viewBinding.personalDataContainer.visibility =
            if (isHuawei) View.GONE else View.VISIBLE
        viewBinding.personalDataContainer.setOnClickListener(ProfileMenuClickListener(this, 5))
        viewBinding.settingsContainer.setOnClickListener(ProfileMenuClickListener(this, 6))
        // Availability is requested through an action object that holds this activity. The invite
        // button listener is attached whether or not that request succeeds.
        viewModel.getInviteFriendAvailability(action = ProfileInviteLoaderAction(activity = this))
        viewBinding.btnInvite.setOnClickListener(ProfileMenuClickListener(this, 11))
        val lambda = ProfileLambda(activity = this)
        profileLambda = lambda
        // This stays registered until onDestroy removes it.
        ListenerRegistry.profileCallbacks += lambda
        AnalyticsTracker.track(
            event = AnalyticsEvent.ForyouProfile,
            interactionType = InteractionType.View
        )
    }

    override fun onDestroy() {
        // Removal happens before super.onDestroy(). Setting the fields to null drops the last
        // references held here.
        capsuleShowAction?.let { ListenerRegistry.capsuleCallbacks -= it }
        capsuleShowAction = null
        profileLambda?.let { ListenerRegistry.profileCallbacks -= it }
        profileLambda = null
        super.onDestroy()
    }

    fun pickProfileImage() {
        val filePicker = FilePickerFragment.newInstance(
            attachmentType = AttachmentType.Photo,
        ) { uri, _ ->
            showProgressHud()
            val activity = this@ProfileActivity
            activity.viewModel.updateProfileImage(uri, BoundedPool(activity, uri))
        }
        filePicker.show(supportFragmentManager, filePicker.TAG)
    }

    /**
     * Copies the section's title, body and button text into the capsule views and leaves their
     * visibility unchanged.
     */
    fun bindDialog(section: SectionState) {
        viewBinding.txtCapsuleTitle.text = section.title
        viewBinding.txtCapsuleBody.text = section.body
        viewBinding.btnActionCapsule.text = section.button
    }
}
