/*
 * Builds a car's manuals screen with a smart-guide card, a 2DLum entry and a 3DLum entry. Each
 * section is shown or hidden based on the car and on the URLs and version passed in the starting
 * intent. onCreate copies those extras into the view model, then waits for the car before building
 * the sections, so without a car nothing is set up. A 2DLum tap looks up a cached version and asks
 * the view model to load, and the view model's dlum2Download flow, collected from onCreate, then
 * starts the 2DLum loader. A 3DLum tap opens its loader through a result launcher.
 */
package it.renrodex.myferrari.activity.manuals

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.activity.dlum.dlum2.DlumLoaderActivity
import it.renrodex.myferrari.activity.dlum.dlum3.Dlum3LoaderActivity
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.activity.openBrowser
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.databinding.ActivityCarManualsBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.util.getDrawable as getResourceDrawable
import it.renrodex.myferrari.view.connected.OnConnectedMediaCardViewCallBack
import it.renrodex.myferrari.view.setOnClick
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CarManualsActivity : Hilt_CarManualsActivity() {
    companion object {
        private const val DLUM2_URL = "dlum2Url"
        private const val DLUM2_VERSION = "dlum2Version"
        private const val DLUM3_URL = "dlum3Url"

        /**
         * Starts this screen with each extra written under the key that onCreate reads back, so
         * renaming a key means changing both sides. A null 2DLum version or a null 3DLum URL hides
         * the matching entry.
         */
        fun sendIntent(
            activity: Activity,
            chassis: String,
            dlum2Url: String?,
            dlum2Version: String?,
            dlum3Url: String?,
        ) {
            Intent(activity, CarManualsActivity::class.java)
                .apply {
                    writeString("chassis", chassis)
                    writeString(DLUM2_URL, dlum2Url)
                    writeString(DLUM2_VERSION, dlum2Version)
                    writeString(DLUM3_URL, dlum3Url)
                }.also {
                    activity.startActivity(it)
                }
        }
    }

    @Inject
    lateinit var sessionManager: ISessionManager

    lateinit var _viewBinding: ActivityCarManualsBinding
    override val _viewModel: CarManualsViewModel by viewModels()
    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity is started; registering later, for example in a click
     * handler, would throw.
     */
    val dlum3LoaderLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityCarManualsBinding.inflate(layoutInflater)
        // The extras are copied before the car is fetched because setup2Dlum and setup3Dlum read
        // these fields only after the car arrives.
        _viewModel.dlum2Url = intent.readString(DLUM2_URL)
        _viewModel.dlum2Version = intent.readString(DLUM2_VERSION)
        _viewModel.dlum3Url = intent.readString(DLUM3_URL)
        setContentView(_viewBinding.root)
        // The 2DLum archive asked for (startDlumLoader) goes to the 2DLum loader.
        lifecycleScope.launch { _viewModel.dlum2Download.collect { startDlumLoaderActivity(it.url, it.version) } }
        // car() is awaited in the lifecycle scope, and if it yields null, none of the three
        // sections is touched.
        lifecycleScope.launch {
            _viewModel.car()?.let { car ->
                setupUi(car)
                setup2Dlum()
                setup3Dlum()
            }
        }
    }

    private fun setupUi(car: Car) {
        startLoading()
        _viewModel.loadManuals(car)
        // Every emission of manuals, including the first result of loadManuals, hides the loading
        // indicator. The tutorials section is set up without waiting for it.
        _viewModel.manuals.observe(this) { stopLoading() }
        setupTutorialsSection(car)
    }

    private fun setupTutorialsSection(car: Car) {
        val hasSmartManual = car.hasSmartManual
        _viewBinding.tutorialsHeader.text =
            getStringValue(R.string.myFerrari_car_vehicleManuals_tutorials_header)
        // The header and the card are shown or hidden together, so the header never appears over
        // an empty tutorials area.
        if (hasSmartManual) {
            _viewBinding.tutorialsHeader.visible()
            _viewBinding.smartGuideView.visible()
            _viewBinding.smartGuideView.setup(
                getStringValue(R.string.myFerrari_car_smartManual_title).uppercase(Locale.ROOT),
                null,
                getResourceDrawable(R.drawable.cover_manual),
                object : OnConnectedMediaCardViewCallBack {
                    override fun onMediaCardClick() {
                        // If smartManualUrl is null, openBrowser receives an empty string.
                        openBrowser(car.smartManualUrl.orEmpty())
                        logAnalytics(AnalyticsEvent.ManualsSmartGuides, AnalyticsEventType.View, car.vin)
                    }
                },
            )
        } else {
            _viewBinding.tutorialsHeader.gone()
            _viewBinding.smartGuideView.gone()
        }
    }

    private fun setup2Dlum() {
        // Visibility depends on the version, not the URL: a known version with a null URL still
        // shows the entry and passes null on to startDlumLoader.
        _viewModel.dlum2Version?.let { dlum2Version ->
            _viewBinding.dlum2View.visible()
            _viewBinding.dlum2View.setOnClick { startDlumLoader(_viewModel.dlum2Url, dlum2Version) }
        } ?: run {
            _viewBinding.dlum2View.gone()
        }
    }

    private fun setup3Dlum() {
        // 3DLum needs only its URL, so the entry is hidden only when that URL is null.
        _viewModel.dlum3Url?.let { dlum3Url ->
            _viewBinding.dlum3View.visible()
            _viewBinding.dlum3View.setOnClick { start3DlumLoader(dlum3Url) }
        } ?: run {
            _viewBinding.dlum3View.gone()
        }
    }

    // Cached packages are stored as "<name>_v<version>"; returns the version of the first match
    private fun get2DlumLocalLatestVersion(name: String): String? {
        val cacheDir = "${applicationInfo.dataDir}/cache/MyFerrari/"
        val file =
            File(cacheDir).walkTopDown().firstOrNull {
                it.isFile && it.nameWithoutExtension.contains(name)
            } ?: return null
        // For example, a file "ZFF123_v2.1.zip" searched for "ZFF123" gives nameWithoutExtension
        // "ZFF123_v2.1" and the version "2.1". A name without "_v" is returned whole. Matching is
        // by substring, so when several files match, the walk order decides which one wins.
        return file.nameWithoutExtension.split("_v").last()
    }

    private fun startDlumLoader(
        url: String?,
        version: String,
    ) {
        // Only Android 11 (API 30) and above load 2DLum; on Android 10 and below the user gets an
        // error instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            lifecycleScope.launch {
                // The cache lookup is keyed on the chassis, so the version found belongs to the
                // first cached file whose name contains that chassis.
                val localVersion = get2DlumLocalLatestVersion(_viewModel.chassis.orEmpty())
                _viewModel.loadDlum2(url, version, localVersion)
            }
        } else {
            onError("Feature not supported on Android 10 and below")
        }
    }

    private fun startDlumLoaderActivity(dlumUrl: String?, version: String?) {
        val intent = Intent(this, DlumLoaderActivity::class.java)
        intent.writeString("chassis", _viewModel.chassis)
        intent.writeString("dlumUrl", dlumUrl)
        intent.writeString("version", version)
        startActivity(intent)
    }

    private fun start3DlumLoader(dlumUrl: String) {
        val intent = Intent(this, Dlum3LoaderActivity::class.java)
        intent.writeString("chassis", _viewModel.chassis)
        intent.writeString("dlumUrl", dlumUrl)
        // Launched through the registered result launcher rather than startActivity, so the
        // loader's result is delivered to the callback registered above.
        dlum3LoaderLauncher.launch(intent)
    }
}
