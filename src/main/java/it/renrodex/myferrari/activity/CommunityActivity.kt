/*
 * Builds the community profile screen by binding the inflated layout into a ProfileFormBinding by
 * hand, then hands control to a CommunityViewModel taken from PendingViewModelHolder. onCreate
 * must run first: it sets viewBinding and viewModel. If no shared model is waiting, it shows an
 * error and stops before anything is loaded. After setup, the screen's state arrives through
 * CommunityStateCallback, which receives this activity. showImagePicker is a separate path for
 * changing the profile photo: it sends the chosen file to the view model and the result to
 * ProfileUpdateCallback.
 */
package it.renrodex.myferrari.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ProfileFormBinding
import de.hdodenhof.circleimageview.CircleImageView
import ferrari.ccp.mobile.R
import app.fragments.AttachmentType
import app.fragments.FilePickerFragment
import it.renrodex.myferrari.view.ActivityToolbar
import it.renrodex.myferrari.view.EmptyStateView
import app.profile.ui.EmptyStateType
import app.resources.StringResources
import app.ui.BaseActivity
import app.ui.CommunityCloser
import app.ui.CommunityStateCallback
import app.ui.PendingViewModelHolder
import app.viewmodel.CommunityViewModel

class CommunityActivity : BaseActivity() {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Both are lateinit. viewBinding is assigned in onCreate, and viewModel only when
     * PendingViewModelHolder holds a model; reading viewModel before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ProfileFormBinding
    lateinit var viewModel: CommunityViewModel

    /**
     * Opens a photo-only FilePickerFragment in dark theme; nothing reaches the view model until
     * the user confirms a file.
     */
    fun showImagePicker() {
        val pickerType = AttachmentType.Photo
        val filePicker: FilePickerFragment = FilePickerFragment()
        filePicker.apply {
            // The picked type is not used, since the picker is already limited to photos. The
            // progress HUD is shown before the upload call, and ProfileUpdateCallback receives the
            // same uri.
            onConfirm = { uri, type ->
                showProgressHud()
                viewModel.updateProfileImage(uri, ProfileUpdateCallback(this@CommunityActivity,uri))
            }
            this.useDarkTheme = true
            this.pickerType = pickerType
        }
        filePicker.show(supportFragmentManager, filePicker.tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDefaultTransitions()

        val view = layoutInflater.inflate(R.layout.activity_community, null, false)

        // Every child view of the layout is required
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup searches the inflated tree by id. A null result calls missingView, which
        // throws with the resource name, so a layout lacking any of these ids fails here rather
        // than later.
        val bio = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.bio)
            ?: missingView(R.id.bio)
        val bioTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.bio_title)
            ?: missingView(R.id.bio_title)
        val btnEditBio = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_edit_bio)
            ?: missingView(R.id.btn_edit_bio)
        val email = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.email)
            ?: missingView(R.id.email)
        val emptyState = ViewBindings.findChildViewById<EmptyStateView>(view, R.id.empty_state)
            ?: missingView(R.id.empty_state)
        val headerContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.header_container)
            ?: missingView(R.id.header_container)
        val headerSeparator = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.header_separator)
            ?: missingView(R.id.header_separator)
        val icCamera = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ic_camera)
            ?: missingView(R.id.ic_camera)
        val imgPlaceholder = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.img_placeholder)
            ?: missingView(R.id.img_placeholder)
        val imgProfile = ViewBindings.findChildViewById<CircleImageView>(view, R.id.img_profile)
            ?: missingView(R.id.img_profile)
        val imgProfileContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.img_profile_container)
            ?: missingView(R.id.img_profile_container)
        val loader = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loader)
            ?: missingView(R.id.loader)
        val mainContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.main_container)
            ?: missingView(R.id.main_container)
        val membersContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.members_container)
            ?: missingView(R.id.members_container)
        val membersTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.members_title)
            ?: missingView(R.id.members_title)
        val name = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.name)
            ?: missingView(R.id.name)
        val number = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.number)
            ?: missingView(R.id.number)
        val phone = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.phone)
            ?: missingView(R.id.phone)
        val profileContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.profile_container)
            ?: missingView(R.id.profile_container)
        val rclMembers = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcl_members)
            ?: missingView(R.id.rcl_members)
        val scrollview = ViewBindings.findChildViewById<ScrollView>(view, R.id.scrollview)
            ?: missingView(R.id.scrollview)
        val toolbarView = ViewBindings.findChildViewById<ActivityToolbar>(view, R.id.toolbar)
            ?: missingView(R.id.toolbar)
        val txtCameraAction = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txt_camera_action)
            ?: missingView(R.id.txt_camera_action)

        // The layout root must be a ConstraintLayout; any other root type makes this cast throw
        // ClassCastException.
        val root = view as ConstraintLayout
        // Arguments are positional, so their order must match the ProfileFormBinding constructor,
        // with the root first.
        this.viewBinding = ProfileFormBinding(
            root, bio, bioTitle, btnEditBio, email, emptyState, headerContainer, headerSeparator,
            icCamera, imgPlaceholder, imgProfile, imgProfileContainer, loader, mainContainer,
            membersContainer, membersTitle, name, number, phone, profileContainer, rclMembers,
            scrollview, toolbarView, txtCameraAction
        )
        setContentView(root)

        // Assigning inside let yields Unit, which is non-null, so the run block executes only when
        // sharedModel is null. It then shows the error and returns, which skips the toolbar setup
        // and the data load.
        PendingViewModelHolder.Companion.sharedModel?.let { viewModel = it }
            ?: run { showMissingViewModelError(); return }

        val labelText = this.viewBinding.labelText
        labelText.text = StringResources.get(R.string.myFerrari_forMe_race_community_profileBio)

        // The toolbar's close action goes through CommunityCloser, which is given this activity;
        // no subtitle is set.
        val toolbarField = this.viewBinding.toolbar
        val toolbar = toolbarField as ActivityToolbar
        toolbar.configure(
            title = StringResources.get(R.string.myFerrari_forMe_race_community_title),
            subtitle = null,
            closeListener = CommunityCloser(this),
            edges = true
        )


        // The empty state is preset to the generic content error; its visibility is not changed
        // here.
        val emptyStateField = this.viewBinding.emptyState
        val stateView = emptyStateField as EmptyStateView
        val stateType = EmptyStateType.GenericContentError
        val header = null
        stateView.setState(stateType, header, false)

        // Loading starts last, after the binding, view model and views are ready, because the
        // callback is handed this activity.
        this.viewModel.loadData(CommunityStateCallback(this))
    }
}
