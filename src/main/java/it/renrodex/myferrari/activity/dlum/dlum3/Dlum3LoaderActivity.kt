/*
 * Hosts a web dialog loaded from a URL passed in the intent, and decides from the status the page
 * reports whether to show that dialog or close the screen. onCreate reads the chassis and URL
 * extras and gives the chassis to the view model. It then opens the web view with callbacks that
 * store the dialog and each reported status in the view model. After each store,
 * checkLoaderComplete asks the view model to judge the pair: a loaded page shows the dialog, and a
 * close or an error finishes the activity.
 */
package it.renrodex.myferrari.activity.dlum.dlum3

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.databinding.ActivityDlum3LoaderBinding
import it.renrodex.myferrari.extension.openWebView
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.util.getStringValue
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class Dlum3LoaderActivity : Hilt_Dlum3LoaderActivity() {

    override val __viewModel: Dlum3LoaderViewModel by viewModels()

    private lateinit var _viewBinding: ActivityDlum3LoaderBinding

    /**
     * Read once from the intent extra; when it is null the web view is never opened and the screen
     * reports an error and finishes.
     */
    private var dlumUrl: String? = null

    private var startTimeSeconds: Long = 0
    private var elapsedSeconds: Long = 0
    private var isReady = false

    private fun openLoadingCompleteDialog() {
        lifecycleScope.launch { __viewModel.showWebDialog() }
    }

    /**
     * Called after every dialog or status update and once at the end of onCreate; the view model
     * chooses the outcome, so a call made before a dialog exists or while the status is still
     * Loading does nothing.
     */
    private fun checkLoaderComplete() {
        lifecycleScope.launch {
            __viewModel.onCompleteLoader(
                onComplete = { openLoadingCompleteDialog() },
                onDismiss = { finish() },
                onError = { message -> onError(message) }
            )
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _viewBinding = ActivityDlum3LoaderBinding.inflate(layoutInflater)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        dlumUrl = intent.readString("dlumUrl")
        val chassis = intent.readString("chassis")
        if (chassis != null) {
            __viewModel.chassis = chassis
        } else {
            onError("Missing chassis!")
            finish()
        }

        setContentView(_viewBinding.root)

        lifecycleScope.launch { isReady = true }

        _viewBinding.icBack.setOnSafeClickListener { onBackPressed() }
        _viewBinding.title.text =
            R.string.myFerrari_car_vehicleManuals_3dlum_first_title.getStringValue()
        _viewBinding.body.text = R.string.myFerrari_car_vehicleManuals_3dlum_first_body.getStringValue()

        dlumUrl?.let {
            // The first callback delivers the dialog and the second a raw status string, which is
            // mapped to a WebViewStatus before the check runs again.
            openWebView(
                it,
                false,
                { dialog ->
                    __viewModel.webDialog = dialog
                    checkLoaderComplete()
                },
                { status ->
                    __viewModel.webStatus = status.toWebViewStatus()
                    checkLoaderComplete()
                },
                { }
            )

        } ?: run {
            onError("Invalid Dlum url!")
            // elapsed time is measured against the start time, which is not set yet at this point
            val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            val dlumTime = now - startTimeSeconds
            lifecycleScope.launch { elapsedSeconds = dlumTime }

            finish()
        }

        // Whole seconds since the epoch, truncated from milliseconds, so 1700000000999 ms becomes
        // 1700000000.
        startTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // This checks the dialog and status stored at this moment; a dialog or status that
        // arrives later runs the check again.
        checkLoaderComplete()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
