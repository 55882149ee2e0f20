/*
 * Shows the member's community profile and the list of community members, and lets the member edit
 * the bio and change the profile picture. onCreate reads the CommunityData extra into the view
 * model before calling getCchProfile, which needs it, and then fills the screen from the
 * getCchProfileData result through fillUI. A bio edit goes through updateBio to cchProfileData,
 * whose observer redraws the screen with the loaded profile and the saved bio. A picture picked
 * through FilePickerFragment and the photo delegate arrives in onPhotoTaken, where it is written
 * to a temporary file URI and uploaded; changeProfileImageData only ends the loading state.
 */
package it.renrodex.myferrari.activity.for_me.community

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.delegate.PhotoDelegate
import it.renrodex.myferrari.activity.for_me.community_detail.CommunityDetailActivity
import it.renrodex.myferrari.activity.delegate.fromCamera
import it.renrodex.myferrari.activity.delegate.fromGallery
import it.renrodex.myferrari.activity.delegate.init
import it.renrodex.myferrari.adapter.CommunityMembersAdapter
import it.renrodex.myferrari.databinding.ActivityCommunityBinding
import it.renrodex.myferrari.extension.byteArray
import it.renrodex.myferrari.extension.color
import it.renrodex.myferrari.extension.createBitmapTempFileUri
import it.renrodex.myferrari.extension.drawable
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fadeOut
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.fragment.dialog.FilePickerFragment
import it.renrodex.myferrari.fragment.dialog.profile.UpdateBioFragment
import it.renrodex.myferrari.model.view_models.CommunityData
import it.renrodex.myferrari.model.view_models.CommunityDetailData
import it.renrodex.myferrari.model.view_models.CommunityProfileData
import it.renrodex.myferrari.model.view_models.CommunityRowData
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getStringValue

@AndroidEntryPoint
class CommunityActivity : Hilt_CommunityActivity(),
    FilePickerFragment.PictureCallback, PhotoDelegate.OnPhotoTaken {

    private val viewModel: CommunityViewModel by viewModels()

    lateinit var viewBinding: ActivityCommunityBinding

    /**
     * Hands the base class the same view model instance that the viewModels() delegate creates.
     */
    override val _viewModel: CommunityViewModel
        get() = viewModel

    private val photoDelegate by photoDelegate()

    private fun changePhoto() {
        // The activity passes itself as the picker's callback, so the choice comes back through
        // pictureFromCamera or pictureFromGallery.
        val bottomSheetDialog = FilePickerFragment.newInstance(this, true)
        bottomSheetDialog.show(supportFragmentManager, bottomSheetDialog.tag)
    }

    /**
     * Runs after the first load and again after each bio save, so it replaces the adapter and the
     * click listeners each time. A null profile hides the profile section and an empty member list
     * hides the member section, while the loader still fades out.
     */
    private fun fillUI(profileData: CommunityProfileData?, members: List<CommunityRowData>) {
        if (profileData != null) {
            viewBinding.profileImage.setOnSafeClickListener {
                changePhoto()
            }
            viewBinding.placeholderImage.setOnSafeClickListener {
                changePhoto()
            }
            // Without an avatar, the placeholder stays visible over the empty profile image.
            profileData.avatar?.let {
                viewBinding.profileImage.setImageBitmap(it)
                viewBinding.placeholderImage.invisible()
            }

            viewBinding.name.setText(profileData.fullName)
            viewBinding.number.setText(profileData.carNumber)
            viewBinding.email.setText(profileData.email)
            viewBinding.phone.setText(profileData.phone)
            viewBinding.bio.setText(profileData.bio)
        } else {
            viewBinding.profileContainer.gone()
        }

        viewBinding.members.verticalLayoutManager()
        viewBinding.members.adapter = CommunityMembersAdapter(members) {
            // The clicked row's link becomes the detail's name, and program, market and group come
            // from this activity's community data.
            CommunityDetailActivity.sendIntent(this, makeDetailViewModel(viewModel.communityData, it.link))
        }
        if (members.isEmpty()) {
            viewBinding.membersContainer.gone()
        } else {
            viewBinding.membersContainer.visible()
        }

        viewBinding.editBio.setOnSafeClickListener {
            // The fragment starts from the current bio, or from an empty string when no profile
            // loaded; its first callback saves through updateBio and its second callback is empty.
            UpdateBioFragment.newInstance(profileData?.bio ?: "", {
                updateBio(it)
            }, {}).show(supportFragmentManager, null)
        }

        viewBinding.loader.fadeOut()
        viewBinding.mainContainer.fadeIn()
    }

    /**
     * With no community data, program, market and group all fall back to empty strings.
     */
    private fun makeDetailViewModel(communityData: CommunityData?, name: String): CommunityDetailData {
        return CommunityDetailData(
            name,
            communityData?.program ?: "",
            communityData?.market ?: "",
            communityData?.group ?: ""
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCommunityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        photoDelegate.init()

        // API 33 (Tiramisu) and later use the typed getParcelableExtra, while older versions use
        // the deprecated untyped one. A missing extra leaves communityData null, and the
        // getCchProfile call at the end of onCreate then throws on its non-null assertion.
        viewModel.communityData = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("community_data")
        } else {
            intent.getParcelableExtra("community_data", CommunityData::class.java)
        }

        // Every value, including the initial Resource.Loading that each LiveData starts with, ends
        // the loading state; neither success nor error changes the screen.
        viewModel.changeProfileImageData.observe(this, {
            stopLoading()
            when (it) {
                is Resource.Success -> {
                    // do nothing, is ok
                }
                is Resource.Error -> {
                }
                else -> {}
            }
            stopLoading()
        })

        // With an avatar the profile is shown with it (and the picture is asked for). Without an
        // avatar the profile is shown with the placeholder image.
        viewModel.getCchProfileData.observe(this, {
            when (it) {
                is Resource.Success -> {
                    stopLoading()
                    if (it.data!!.avatar != null) {
                        viewModel.loadProfilePicture()
                        fillUI(CommunityProfileData(it.data!!), it.data!!.community.map(::CommunityRowData))
                    } else {
                        fillUI(CommunityProfileData(it.data!!), it.data!!.community.map(::CommunityRowData))
                    }
                }
                is Resource.Error -> {
                    // On error the screen is still shown, with both the profile and the member
                    // sections hidden.
                    fillUI(null, listOf())
                    stopLoading()
                }
                else -> {}
            }
        })

        viewModel.cchProfileData.observe(this, {
            when (it) {
                is Resource.Success -> {
                    // The loaded profile with the saved bio; the members stay as loaded.
                    val profile = viewModel.getCchProfileData.value?.data
                    // Only the bio differs from the first fill: updatedBio is set on a profile
                    // rebuilt from the earlier load. If that load had no data, the profile is null
                    // and the member list is empty, so both sections are hidden.
                    fillUI(profile?.let { loadedProfile -> CommunityProfileData(loadedProfile).apply { updatedBio = it.data } },
                        profile?.community.orEmpty().map(::CommunityRowData))
                    stopLoading()
                }
                is Resource.Error -> {
                    stopLoading()
                }
                else -> {}
            }
        })

        viewBinding.bioTitle.text = getStringValue(R.string.myFerrari_forMe_race_community_profileBio)
        viewBinding.toolbar.setTitle(getStringValue(R.string.myFerrari_forMe_race_community_title))
        viewBinding.toolbar.setTitleColor(color(R.color.white))
        viewBinding.toolbar.setBgColor(color(R.color.background_color_dark))
        viewBinding.toolbar.setSeparatorDrawable(drawable(R.drawable.separator_header_dark))

        viewBinding.emptyState.invisible()
        // Runs last, after communityData is set and all observers are attached; the result reaches
        // the getCchProfileData observer.
        viewModel.getCchProfile()
    }

    private fun updateBio(bio: String) {
        // The loading state ends in the cchProfileData observer on either result.
        startLoading()
        viewModel.updateCchProfile(bio)
    }

    override fun onPhotoTaken(bitmap: Bitmap?) {
        // A null bitmap is ignored and no loading state starts.
        bitmap?.let {
            startLoading()
            it.byteArray()
            // The upload takes a URI, so the bitmap is first written to a temporary file.
            val cameraImageUri = createBitmapTempFileUri(it)
            viewModel.changeProfileImage(cameraImageUri)
        }
    }

    /**
     * Called by FilePickerFragment through PictureCallback; the chosen source is handed to the
     * photo delegate.
     */
    override fun pictureFromCamera() {
        photoDelegate.fromCamera()
    }

    override fun pictureFromGallery() {
        photoDelegate.fromGallery()
    }

    companion object {
        /**
         * Stores the data under the same "community_data" key that onCreate reads. Changing one
         * key without the other leaves communityData null.
         */
        fun sendIntent(activity: Activity, communityData: CommunityData) {
            val intent = Intent(activity, CommunityActivity::class.java)
            intent.putExtra("community_data", communityData)
            activity.startActivity(intent)
        }
    }
}
