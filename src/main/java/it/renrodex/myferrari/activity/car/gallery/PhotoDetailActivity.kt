/*
 * Shows one photo full screen and wires its back, share and actions icons to listeners built
 * around this activity. A caller opens it through sendIntent, which packs the photo's details into
 * the Intent. onCreate then copies them into a PhotoDetailViewModel, subscribes to the delete and
 * cover results, and builds the UI, in that order. The title and actions icon are visible only
 * when isYourGallery is true.
 */
package it.renrodex.myferrari.activity.car.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.ActivityPhotoDetailBinding
import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.extension.writeLong
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import unnamed.ActionsClickListener
import unnamed.ObserverAdapter
import unnamed.PhotoDetailListener

@AndroidEntryPoint
class PhotoDetailActivity : Hilt_PhotoDetailActivity() {
    private lateinit var binding: ActivityPhotoDetailBinding
    override val _viewModel: PhotoDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // hydrate must run before initUI, because initUI reads isYourGallery and imageUrl from the
        // view model; in the reverse order the screen would use the view model's empty defaults.
        hydrate()
        observeLiveData()
        initUI()
    }

    private fun hydrate() {
        // A missing photoUrl or mediaID extra becomes an empty string rather than null, because
        // the view model fields are non-null Strings.
        _viewModel.imageUrl = intent.readString("photoUrl") ?: ""
        _viewModel.mediaID = intent.readString("mediaID") ?: ""
        _viewModel.isCover = intent.readBool("isCover")
        _viewModel.isYourGallery = intent.readBool("isYourGallery")
    }

    private fun observeLiveData() {
        // Listener index 0 handles photo deletion, index 1 the cover update
        _viewModel.deletePhotoData.observe(this, ObserverAdapter(8, PhotoDetailListener(this, 0)))
        _viewModel.setCoverData.observe(this, ObserverAdapter(8, PhotoDetailListener(this, 1)))
    }

    private fun initUI() {
        if (_viewModel.isYourGallery) {
            binding.mainTitle.visible()
            binding.icActions.visible()
        } else {
            binding.mainTitle.gone()
            binding.icActions.gone()
        }
        binding.photo.setImage(_viewModel.imageUrl)
        // Listener indexes 2 and 3 go on the back and share icons, continuing the numbering used
        // for the two observers above.
        binding.icBack.setOnSafeClickListener(PhotoDetailListener(this, 2))
        binding.icShare.setOnSafeClickListener(PhotoDetailListener(this, 3))
        binding.icActions.setOnSafeClickListener(
            ActionsClickListener(this),
        )
    }

    companion object {
        /**
         * The keys written here must match the ones hydrate reads; chassis and carId are written
         * too, but this class never reads them.
         */
        fun sendIntent(
            activity: Activity,
            chassis: String,
            photoUrl: String,
            mediaID: String,
            isCover: Boolean,
            isYourGallery: Boolean,
            carId: Long? = null,
        ) {
            val intent = Intent(activity, PhotoDetailActivity::class.java)
            intent.writeString("chassis", chassis)
            intent.writeString("photoUrl", photoUrl)
            intent.writeString("mediaID", mediaID)
            intent.writeBool("isCover", isCover)
            intent.writeBool("isYourGallery", isYourGallery)
            intent.writeLong("carId", carId)
            activity.startActivity(intent)
        }
    }
}
