/*
 * Shows a single photo full screen: sendIntent packs a MediaItemData into the launch intent,
 * onCreate unpacks it into the view model, and the photo view loads its download URL. The close
 * button just finishes the activity.
 */
package it.renrodex.myferrari.activity.preview

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.ActivityPreviewBinding
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.race_blocks.data.MediaItemData

@AndroidEntryPoint
class PreviewActivity : Hilt_PreviewActivity() {
    /**
     * Overrides the view model property declared by a supertype; the viewModels delegate creates
     * it on first access.
     */
    override val _viewModel: PreviewViewModel by viewModels()

    private lateinit var _viewBinding: ActivityPreviewBinding

    companion object {
        /**
         * Start activity method
         *
         * @param activity start activity
         * @param mediaItemData media item data (the link of photo)
         */
        fun sendIntent(
            activity: Activity,
            mediaItemData: MediaItemData,
        ) {
            val intent = Intent(activity, PreviewActivity::class.java)
            // This extra key must match the one read back in onCreate, or the preview opens with
            // no media.
            intent.putExtra("media_item_data", mediaItemData)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // The typed getter only exists from API 33 on
        _viewModel.mediaItemData = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("media_item_data")
        } else {
            intent.getParcelableExtra(
                "media_item_data",
                MediaItemData::class.java,
            )
        }

        _viewBinding.close.setOnSafeClickListener {
            finish()
        }

        // If the extra was missing, mediaItemData is null and a null URL is passed to setImage.
        _viewBinding.photo.setImage(context = this, url = _viewModel.mediaItemData?.downloadURL)
    }
}
