/*
 * Opens a screen showing the user's profile QR code, loading the image from the URL held in the
 * view model's UI state.
 */
package it.renrodex.myferrari.activity.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.ActivityProfileQrCodeBinding
import it.renrodex.myferrari.extension.setImage

@AndroidEntryPoint
class ProfileQrCodeActivity : Hilt_ProfileQrCodeActivity() {
    private val viewModel: ProfileQrCodeViewModel by viewModels()

    private lateinit var _viewBinding: ActivityProfileQrCodeBinding

    companion object {
        fun sendIntent(activity: Activity) {
            activity.startActivity(Intent(activity, ProfileQrCodeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityProfileQrCodeBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)
        // The state value is read once here and no observer is set, so a null state or qrUrl at
        // this moment passes a null URL, and later state changes do not reload the image.
        _viewBinding.qrImage.setImage(context = this, url = viewModel.uiState.value?.qrUrl)
    }
}
