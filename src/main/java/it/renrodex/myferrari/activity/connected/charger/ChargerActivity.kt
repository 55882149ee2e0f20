package it.renrodex.myferrari.activity.connected.charger

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.connected.charger.tutorial.ChargerTutorialActivity
import it.renrodex.myferrari.activity.connected.charger.tutorial.sendIntent
import it.renrodex.myferrari.databinding.ActivityChargerBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.service.charger.ChargerService
import it.renrodex.myferrari.service.charger.ChargerService.ChargerScan
import it.renrodex.myferrari.service.charger.invoke
import it.renrodex.myferrari.util.getStringValue

/**
 * Adds a home charger to a car: once the Bluetooth permissions are granted it scans for chargers
 * nearby and shows what the scan found; with none found, "what to do" opens the charger tutorial.
 */
@AndroidEntryPoint
class ChargerActivity : Hilt_ChargerActivity() {

    override val _viewModel: ChargerViewModel by ViewModelLazy(
        ChargerViewModel::class,
        ChargerActivitySpecialViewModelsDefault2(this),
        ChargerActivitySpecialViewModelsDefault1(this),
        ChargerActivitySpecialViewModelsDefault3(null, this),
    )

    private lateinit var _viewBinding: ActivityChargerBinding

    private var scanResults: List<ChargerScan.Info> = emptyList()

    companion object {
        fun sendIntent(activity: Activity, chassis: String) {
            Intent(activity, ChargerActivity::class.java).apply {
                writeString("chassis", chassis)
            }.also(activity::startActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityChargerBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)
        _viewBinding.toolbar.setup(getStringValue(R.string.connectedCar_charger_pairing_title), onLeftClick = { finish() })
        _viewBinding.whatToDoBle.setOnSafeClickListener { ChargerTutorialActivity.sendIntent(this) }
        showScan()
    }

    /** Shows the step of the scan the view model is in: searching, nothing found, or the chargers found. */
    private fun showScan() = with(_viewBinding) {
        scan.gone(); scanEmpty.gone(); scanShow.gone()
        when {
            _viewModel.scanCompleted && scanResults.isEmpty() -> scanEmpty.visible()
            _viewModel.scanCompleted -> {
                chargersFound.text = getStringValue(R.string.connectedCar_charger_pairing_scan_found).replace("%@", "${scanResults.size}")
                scanShow.visible()
            }
            else -> scan.visible()
        }
    }

    override fun onPermissionsGranted() {
        super.onPermissionsGranted()
        ChargerService.Action.ScanStart(this)
    }

    override fun onScanStarted() {
        super.onScanStarted()
        showScan()
    }

    override fun onScanFinished() {
        super.onScanFinished()
        showScan()
    }

    override fun onScanError() {
        super.onScanError()
        showScan()
    }

    override fun onScanResult(scanInfoList: List<ChargerScan.Info>) {
        scanResults = scanInfoList
    }

    // The steps after a charger is found (connecting, PIN, name, Wi-Fi, certificate) are not part
    // of this screen yet: their answers from the charger are not acted on.
    override fun onDeviceConnecting(info: ChargerScan.Info) {}
    override fun onDeviceConnected(info: ChargerScan.Info) {}
    override fun onDeviceDisconnected(info: ChargerScan.Info) {}
    override fun onSerialNumberRead(info: ChargerScan.Info) {}
    override fun onStoredSerialNumberRead(info: ChargerScan.Info) {}
    override fun onControlPointStatusRead(scanInfo: ChargerScan.Info, status: ChargerService.ControlPointStatus) {}
    override fun onCertificateRead(scanInfo: ChargerScan.Info, certificate: String) {}
    override fun onAccessPointRead(scanInfo: ChargerScan.Info, ap: String) {}
    override fun onAccessPointReadFailed(scanInfo: ChargerScan.Info) {}
    override fun onAccessPointSsidWritten(scanInfo: ChargerScan.Info, ok: Boolean) {}
    override fun onAccessPointPasswordWritten(scanInfo: ChargerScan.Info, ok: Boolean) {}
    override fun onSignedCertificateWriteProgress(scanInfo: ChargerScan.Info, progress: Int, total: Int) {}
    override fun onConnectedToAccessPoint(scanInfo: ChargerScan.Info) {}
    override fun onAccessPointLinkStatusResponse(
        scanInfo: ChargerScan.Info,
        status: ChargerService.WiFiLinkStatus,
        error: ChargerService.WiFiLinkError
    ) {}
    override fun onFactoryResetDone(scanInfo: ChargerScan.Info) {}
    override fun onEndpointUrlWritten(scanInfo: ChargerScan.Info, isOk: Boolean) {}
    override fun onBluetoothState(state: Int) {}
}
