/*
 * Shows the export screen for a drive image, with save and share buttons. sendIntent starts it
 * with the image bytes in the "bitmap" extra, and the view model comes from the activity-scoped
 * viewModels delegate.
 */
package it.renrodex.myferrari.activity.drives.share.export

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.ActivityDriveShareExportBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener

@AndroidEntryPoint
class DriveShareExportActivity : Hilt_DriveShareExportActivity() {

    override val _viewModel: DriveShareExportViewModel by viewModels()

    /**
     * Set in onCreate before the buttons are wired, so it must not be read earlier.
     */
    lateinit var _viewBinding: ActivityDriveShareExportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _viewBinding = ActivityDriveShareExportBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        _viewBinding.actionSave.setOnSafeClickListener {

        }

        _viewBinding.actionShare.setOnSafeClickListener {
        }
    }

    companion object {
        /**
         * The bytes travel in the intent extras, so their size counts against the Binder
         * transaction limit for starting an activity.
         */
        fun sendIntent(activity: AppCompatActivity, bitmap: ByteArray) {
            Intent(activity, DriveShareExportActivity::class.java).apply {
                putExtra("bitmap", bitmap)
            }.also {
                activity.startActivity(it)
            }
        }
    }
}
