package it.renrodex.myferrari.activity.profile

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.activity.profile.profile.ProfileActivitySingleton
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the member QR screen shows: the address of the QR code's image. */
data class ProfileQrCodeUiState(val qrUrl: String?)

/**
 * The member QR code of the profile the profile screen was opened with (ProfileActivitySingleton),
 * written once into the app's cache, where the image loader reads it; null without a profile or
 * its code.
 */
class ProfileQrCodeViewModel : ViewModel() {
    val uiState: StateFlow<ProfileQrCodeUiState?> = MutableStateFlow(
        ProfileActivitySingleton.viewModel?.qrcode?.let { bitmap ->
            val file = File(MyFerrariApp.app.cacheDir, "member_qr.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            ProfileQrCodeUiState(Uri.fromFile(file).toString())
        }
    )
}
