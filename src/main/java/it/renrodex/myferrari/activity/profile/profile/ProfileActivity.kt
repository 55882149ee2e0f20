/*
 * Builds the profile screen. onCreate inflates the binding, attaches click listeners and
 * subscribes to the ProfileViewModel's LiveData streams, then asks the view model for
 * notifications, the profile picture and, when enabled, the capsule collection. A new photo goes
 * from the picker's PictureCallback through photoDelegate to onPhotoTaken, which uploads it
 * through the view model. The capsule section's state can be derived by sectionType and is drawn
 * by bindCapsuleSection. Callers open the screen with sendIntent, which stores the contact data in
 * ProfileActivitySingleton before starting the activity.
 */
package it.renrodex.myferrari.activity.profile.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.badge.ExperimentalBadgeUtils
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.activity.delegate.PhotoDelegate
import it.renrodex.myferrari.activity.delegate.fromCamera
import it.renrodex.myferrari.activity.delegate.fromGallery
import it.renrodex.myferrari.activity.delegate.init
import it.renrodex.myferrari.databinding.ActivityProfileBinding
import it.renrodex.myferrari.extension.byteArray
import it.renrodex.myferrari.extension.createBitmapTempFileUri
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.toDate
import it.renrodex.myferrari.fragment.dialog.FilePickerFragment
import it.renrodex.myferrari.model.capsule_collection.CapsuleItem
import it.renrodex.myferrari.model.capsule_collection.CapsuleSectionType
import it.renrodex.myferrari.model.view_models.ProfileContactData
import it.renrodex.myferrari.service.CallbackService
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.VersionUtility
import it.renrodex.myferrari.view.setOnClick
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CapsuleCollectionObserver
import unnamed.DeleteClickListener
import unnamed.LegalTermsClickListener
import unnamed.LiveDataObserver
import unnamed.LogoutClickListener
import unnamed.NotificationClickListener
import unnamed.PersonalDataClickListener
import unnamed.ProfileActivityListener
import unnamed.ProfileDestroyCoroutine
import unnamed.SettingsClickListener
import unnamed.SupportClickListener
import unnamed.ProfileActivityResultHandler

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity(), FilePickerFragment.PictureCallback, PhotoDelegate.OnPhotoTaken {

    /**
     * Scoped to this activity through viewModels(), so the same instance survives configuration
     * changes.
     */
    override val _viewModel: ProfileViewModel by viewModels()
    private val photoDelegate by photoDelegate()

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileActivityResultHandler(this, 4))
    }

    /**
     * Assigned in onCreate; any listener or observer that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _viewBinding: ActivityProfileBinding
    /**
     * Non-null only when the capsule section is shown. It must be the exact instance that was
     * added to CallbackService, because onDestroy removes it by reference.
     */
    private var capsuleSectionCallback: ProfileActivityListener? = null

    @OptIn(ExperimentalBadgeUtils::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)
        photoDelegate.init()

        _viewBinding.logout.setOnSafeClickListener(LogoutClickListener(this))
        _viewBinding.delete.setOnSafeClickListener(DeleteClickListener(this))
        _viewBinding.tvAppVersion.setText(VersionUtility.appVersion())
        // The request is sent before its observer is attached. LiveData still hands its latest
        // value to an observer added later while the owner is active, so this order does not lose
        // the result.
        _viewModel.getNotifications()
        _viewModel.notificationData.observe(this, LiveDataObserver(18, ProfileActivityListener(this, 0)))
        _viewModel.logoutData.observe(this, LiveDataObserver(18, ProfileActivityListener(this, 1)))
        _viewModel.changeProfileImageData.observe(this, LiveDataObserver(18, ProfileActivityListener(this, 2)))

        // Two observers sit on the same stream, so both receive every value it emits.
        _viewModel.getCapsuleCollectionData.observe(this, LiveDataObserver(18, CapsuleCollectionObserver(this)))
        _viewModel.getCapsuleCollectionData.observe(this, LiveDataObserver(18, ProfileActivityListener(this, 3)))

        _viewModel.getInviteFriendAvailabilityData.observe(
            this,
            LiveDataObserver(18, ProfileActivityListener(this, 4))
        )

        _viewModel.getInviteFriendUrlData.observe(
            this,
            LiveDataObserver(18, ProfileActivityListener(this, 5))
        )
        _viewBinding.notification.setOnClick(NotificationClickListener(this))
        _viewBinding.support.setOnClick(SupportClickListener(this))
        _viewBinding.legalTerms.setOnClick(LegalTermsClickListener(this))
        _viewBinding.personalData.setOnClick (PersonalDataClickListener(this))
        _viewBinding.settings.setOnClick(SettingsClickListener(this))
        _viewModel.loadProfilePicture()
        _viewBinding.profileImage.setOnSafeClickListener(ProfileActivityListener(this, 8))
        _viewBinding.profileImagePlaceholder.setOnSafeClickListener(ProfileActivityListener(this, 9))

        _viewBinding.preNameTitle.setText(_viewModel.preName)
        _viewBinding.name.setText(_viewModel.fullName)

        // The Pair's first value is shown through toString, and its second goes straight into
        // setText as the unit. A null Pair hides the separator together with the container.
        val ferraristaSince = _viewModel.ferraristaSince
        if (ferraristaSince == null) {
            _viewBinding.separatorVertical.invisible()
            _viewBinding.ferraristaContainer.invisible()
        } else {
            _viewBinding.ferraristaValue.setText(ferraristaSince.first.toString())
            _viewBinding.ferraristaUnit.setText(ferraristaSince.second)
        }

        // When this is disabled, no fetch starts and no callback is registered, so
        // capsuleSectionCallback stays null. Otherwise the container stays invisible behind a
        // fading-in loader while the collection loads.
        if (!_viewModel.shouldShowCapsuleCollection) {
            _viewBinding.capsuleContainer.gone()
            _viewBinding.capsuleLoader.gone()
        } else {
            _viewBinding.capsuleContainer.invisible()
            _viewBinding.capsuleLoader.fadeIn()
            _viewModel.getCapsuleCollection()
            _viewBinding.capsuleAction.setOnSafeClickListener(ProfileActivityListener(this, 6))
            // Registered so that capsule updates raised through CallbackService reach this screen.
            // The field keeps it for removal in onDestroy.
            capsuleSectionCallback = ProfileActivityListener(this, 7).also { CallbackService.addUpdateCapsuleSectionCallback(it) }
        }

        // Both invite views start hidden on every creation, whatever the capsule branch decided.
        _viewBinding.inviteContainer.gone()
        _viewBinding.inviteLoaderContainer.gone()

        AnalyticsLogger.log(AnalyticsEvent.ForyouProfile, AnalyticsEventType.View)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops CallbackService from keeping a reference to the destroyed
        // activity.
        capsuleSectionCallback?.let { CallbackService.removeUpdateCapsuleSectionCallback(it) }
        // The cleanup block runs on the IO dispatcher, off the main thread.
        lifecycleScope.launch(Dispatchers.IO, block = ProfileDestroyCoroutine(this@ProfileActivity, null))
    }

    internal fun changePhoto() {
        // This activity is passed as the PictureCallback, so the picker's choice returns through
        // pictureFromCamera or pictureFromGallery.
        val fragment = FilePickerFragment.newInstance(this)
        fragment.show(supportFragmentManager, fragment.tag)
    }

    // Until the deadline the section stays editable; items without a size still have to be filled in.
    internal fun sectionType(items: List<CapsuleItem>): CapsuleSectionType {
        // Before the cutoff, items [size set, size null] give ToFill because firstOrNull finds the
        // null, and all items sized give Editable. Because the test is !isAfter, the cutoff day
        // itself still counts. After the cutoff, or if parsing yields null, the result is Sent.
        val date = "30-06-2022".toDate("dd-MM-yyyy")
        if (date != null && !LocalDate.now().isAfter(date)) {
            val missingSize = items.firstOrNull { it.size == null }
            return if (missingSize != null) CapsuleSectionType.ToFill else CapsuleSectionType.Editable
        }
        return CapsuleSectionType.Sent
    }

    internal fun setImage(url: String?) {
        // A null url changes nothing, so the placeholder stays visible.
        if (url != null) {
            _viewBinding.profileImage.setImage(_viewBinding.profileImage, url)
            _viewBinding.profileImagePlaceholder.invisible()
        }
    }

    internal fun showLoginError(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onPhotoTaken(bitmap: Bitmap?) {
        // A null bitmap is ignored and no loading state starts.
        bitmap?.let {
            startLoading()
            it.byteArray()
            // The bitmap is written to a temporary file, and its Uri is handed to
            // changeProfileImage. That call's LiveData is observed in onCreate.
            val uri = createBitmapTempFileUri(it)
            _viewModel.changeProfileImage(uri)
        }
    }

    /**
     * The delegate reports back through onPhotoTaken, which this activity implements.
     */
    override fun pictureFromCamera() = photoDelegate.fromCamera()


    override fun pictureFromGallery() = photoDelegate.fromGallery()

    /**
     * Copies the section's title, body and button label into the capsule views without changing
     * their visibility.
     */
    fun bindCapsuleSection(section: CapsuleSectionType) {
        _viewBinding.capsuleTitle.setText(section.title)
        _viewBinding.capsuleBody.setText(section.body)
        _viewBinding.capsuleAction.setText(section.button)
    }

    companion object {
        /**
         * The contact data travels through ProfileActivitySingleton rather than as an Intent
         * extra. It must be set before startActivity, and it lives only as long as the process.
         * This overload starts the activity from the fragment.
         */
        fun sendIntent(
            activity: Activity,
            fragment: Fragment,
            viewModel: ProfileContactData
        ) {
            val intent = Intent(activity, ProfileActivity::class.java)
            ProfileActivitySingleton.viewModel = viewModel
            fragment.startActivity(intent, BaseActivity.animationOptions(activity))
        }
        /**
         * Same handoff as above, but this overload starts the activity from the activity itself.
         */
        fun sendIntent(
            activity: Activity,
            viewModel: ProfileContactData
        ) {
            val intent = Intent(activity, ProfileActivity::class.java)
            ProfileActivitySingleton.viewModel = viewModel
            activity.startActivity(intent, BaseActivity.animationOptions(activity))
        }
    }
}
