package it.renrodex.myferrari.activity.connected.charger

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.connected.charger.tutorial.ChargerTutorialActivity
import it.renrodex.myferrari.activity.connected.charger.tutorial.sendIntent
import it.renrodex.myferrari.activity.qr.QrScannerActivity
import it.renrodex.myferrari.adapter.charger.ChargerAccessPoint
import it.renrodex.myferrari.adapter.charger.ChargerDeviceAdapter
import it.renrodex.myferrari.adapter.charger.ChargerWifiAdapter
import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.databinding.ActivityChargerBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.isVisible
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.fragment.dialog.charger.ChargerErrorDialog
import it.renrodex.myferrari.fragment.dialog.charger.RetrievePinDialog
import it.renrodex.myferrari.fragment.dialog.charger.WiFiScanErrorDialog
import it.renrodex.myferrari.fragment.dialog.charger.instance
import it.renrodex.myferrari.service.charger.ChargerService
import it.renrodex.myferrari.service.charger.ChargerService.ChargerScan
import it.renrodex.myferrari.service.charger.invoke
import it.renrodex.myferrari.util.getStringValue

/**
 * Adds a home charger to a car. Once the Bluetooth permissions are granted it scans for chargers
 * nearby; with none found, "what to do" opens the charger tutorial. A charger picked from those
 * found is paired one step a view, each step going on when the charger answers: the PIN the phone
 * asks for (a lost PIN is e-mailed by the backend), connecting and reading its serial number, its
 * name, the Wi-Fi network it joins and that network's password (typed, or read from the network's
 * QR code), the certificate the backend signs for it, the backend's address written to it. The
 * backend then pairs it with the car, and the screen shows it done.
 */
@AndroidEntryPoint
class ChargerActivity : Hilt_ChargerActivity() {

    override val _viewModel: ChargerViewModel by ViewModelLazy(
        ChargerViewModel::class,
        ChargerActivityStoreProducer(this),
        ChargerActivityFactoryProducer(this),
        ChargerActivityExtrasProducer(null, this),
    )

    private lateinit var _viewBinding: ActivityChargerBinding

    private var scanResults: List<ChargerScan.Info> = emptyList()

    /** The charger being paired, once picked from the scan; with its serial number once read. */
    private var charger: ChargerScan.Info? = null

    /** The network the charger is to join. */
    private var accessPoint: ChargerAccessPoint? = null

    private val deviceAdapter = ChargerDeviceAdapter(::pickCharger)
    private val wifiAdapter = ChargerWifiAdapter(::pickAccessPoint) { showWifiHelp() }

    /** The network's QR code read by the scanner: its password fills the password field. */
    private val qrScanner = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.readString("qr_scan")?.let { text ->
            // A Wi-Fi QR code reads "WIFI:T:WPA;S:<network>;P:<password>;;"; any other text is the password
            val password = Regex("(?:^WIFI:|;)P:([^;]*)").find(text)?.groupValues?.get(1) ?: text
            _viewBinding.wifiPasswordInput.setText(password)
        }
    }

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
        with(_viewBinding) {
            toolbar.setup(getStringValue(R.string.connectedCar_charger_pairing_title), onLeftClick = { finish() })
            whatToDoBle.setOnSafeClickListener { ChargerTutorialActivity.sendIntent(this@ChargerActivity) }
            chargers.layoutManager = LinearLayoutManager(this@ChargerActivity)
            chargers.adapter = deviceAdapter
            wifi.layoutManager = LinearLayoutManager(this@ChargerActivity)
            wifi.adapter = wifiAdapter
            enterThePin.setOnSafeClickListener { charger?.let { ChargerService.Action.ConnectDevice(it)(this@ChargerActivity) } }
            pinNotFound.setOnSafeClickListener { retrievePin() }
            deviceNameNext.setOnSafeClickListener {
                charger?.let { ChargerService.Action.StartReadAccessPoints(it)(this@ChargerActivity) }
                show(wifiScan)
            }
            whatToDoWifi.setOnSafeClickListener { showWifiHelp() }
            showHidePassword.setOnClickListener {
                val hidden = wifiPasswordInput.inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_PASSWORD
                wifiPasswordInput.inputType = InputType.TYPE_CLASS_TEXT or
                    if (hidden) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            wifiPasswordQrCta.setOnSafeClickListener { qrScanner.launch(Intent(this@ChargerActivity, QrScannerActivity::class.java)) }
            wifiNext.setOnSafeClickListener { connectToAccessPoint() }
        }
        // The signed certificate is written to the charger; once the charger is paired, it is done.
        _viewModel.signChargerData.observe(this) { result ->
            result.onSuccess { signed ->
                _viewBinding.signingCertificateProgressIndeterminate.gone()
                _viewBinding.signingCertificateProgress.visible()
                charger?.let { ChargerService.Action.WriteSignedCertificate(it, signed.certificate)(this) }
            }.onError { showError() }
        }
        _viewModel.smartChargerData.observe(this) { result ->
            result.onSuccess { show(_viewBinding.done) }.onError { showError() }
        }
        showScan()
    }

    /** Shows one step of the pairing, the others hidden. */
    private fun show(step: View) = with(_viewBinding) {
        listOf(scan, scanEmpty, scanShow, enterPin, deviceConnectWait, deviceName, wifiScan, wifiScanEmpty,
            wifiPassword, wifiWaitConnected, signingCertificate, done).forEach { if (it == step) it.visible() else it.gone() }
    }

    /** Shows the step of the scan the view model is in: searching, nothing found, or the chargers found. */
    private fun showScan() = with(_viewBinding) {
        // Once a charger is picked, the scan's answers no longer change the screen
        if (charger != null) return@with
        when {
            _viewModel.scanCompleted && scanResults.isEmpty() -> show(scanEmpty)
            _viewModel.scanCompleted -> {
                chargersFound.text = getStringValue(R.string.connectedCar_charger_pairing_scan_found).replace("%@", "${scanResults.size}")
                deviceAdapter.devices = scanResults
                deviceAdapter.notifyDataSetChanged()
                show(scanShow)
            }
            else -> show(scan)
        }
    }

    private fun pickCharger(info: ChargerScan.Info) {
        charger = info
        ChargerService.Action.ScanStop(this)
        show(_viewBinding.enterPin)
    }

    private fun retrievePin() {
        lateinit var dialog: RetrievePinDialog
        dialog = RetrievePinDialog.instance {
            charger?.serial?.let(_viewModel::chargerPin)
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, "retrieve_pin")
    }

    private fun pickAccessPoint(accessPoint: ChargerAccessPoint) {
        this.accessPoint = accessPoint
        charger?.let { ChargerService.Action.StopReadAccessPoints(it)(this) }
        if (!accessPoint.secure) return connectToAccessPoint()
        _viewBinding.wifiPasswordTitle.text =
            getStringValue(R.string.connectedCar_charger_pairing_wifi_password_title).replace("%@", accessPoint.ssid)
        _viewBinding.wifiPasswordInput.setText("")
        show(_viewBinding.wifiPassword)
    }

    private fun showWifiHelp() {
        lateinit var dialog: WiFiScanErrorDialog
        dialog = WiFiScanErrorDialog.instance { dialog.dismiss() }
        dialog.show(supportFragmentManager, "wifi_help")
    }

    private fun connectToAccessPoint() {
        val info = charger ?: return
        val ssid = accessPoint?.ssid ?: return
        show(_viewBinding.wifiWaitConnected)
        ChargerService.Action.ConnectToAccessPoint(info, ssid, _viewBinding.wifiPasswordInput.text?.toString().orEmpty())(this)
    }

    /** The charger did not join the network: back to its password (or to the networks), and why. */
    private fun showWifiError() {
        show(if (accessPoint?.secure == true) _viewBinding.wifiPassword else _viewBinding.wifiScan)
        ChargerErrorDialog.instance(
            getStringValue(R.string.connectedCar_charger_pairing_wifi_error_title),
            getStringValue(R.string.connectedCar_charger_pairing_wifi_error_body),
        ) {}.show(supportFragmentManager, "wifi_error")
    }

    /** The pairing stopped (the charger went away, or the backend refused a step): it ends here. */
    private fun showError() {
        ChargerErrorDialog.instance(
            getStringValue(R.string.connectedCar_charger_pairing_error_title),
            getStringValue(R.string.connectedCar_charger_pairing_error_body),
        ) { finish() }.show(supportFragmentManager, "charger_error")
    }

    private fun isPairing(info: ChargerScan.Info) = info.address == charger?.address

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

    override fun onDeviceConnecting(info: ChargerScan.Info) {
        if (isPairing(info)) show(_viewBinding.deviceConnectWait)
    }

    override fun onDeviceConnected(info: ChargerScan.Info) {
        if (isPairing(info)) ChargerService.Action.ReadSerialNumber(info)(this)
    }

    override fun onDeviceDisconnected(info: ChargerScan.Info) {
        if (isPairing(info) && !_viewBinding.done.isVisible) showError()
    }

    /** The charger's serial number read: it is named next (its own name to start with). */
    override fun onSerialNumberRead(info: ChargerScan.Info) {
        if (!isPairing(info)) return
        charger = info
        _viewBinding.chargerSerial.text = "SN: ${info.serial}"
        _viewBinding.chargerNameInput.setText(info.name)
        show(_viewBinding.deviceName)
    }

    override fun onStoredSerialNumberRead(info: ChargerScan.Info) {}
    override fun onControlPointStatusRead(scanInfo: ChargerScan.Info, status: ChargerService.ControlPointStatus) {}

    override fun onCertificateRead(scanInfo: ChargerScan.Info, certificate: String) {
        _viewModel.signCharger(_viewModel.chassis, certificate)
    }

    /** Each network the charger sees is listed once. */
    override fun onAccessPointRead(scanInfo: ChargerScan.Info, ap: String) {
        val accessPoint = Gson().fromJson(ap, ChargerAccessPoint::class.java)
        if (wifiAdapter.accessPoints.none { it.ssid == accessPoint.ssid }) {
            wifiAdapter.accessPoints = wifiAdapter.accessPoints + accessPoint
            wifiAdapter.notifyDataSetChanged()
        }
    }

    override fun onAccessPointReadFailed(scanInfo: ChargerScan.Info) {
        show(_viewBinding.wifiScanEmpty)
    }

    override fun onAccessPointSsidWritten(scanInfo: ChargerScan.Info, ok: Boolean) {
        if (!ok && _viewBinding.wifiWaitConnected.isVisible) showWifiError()
    }

    override fun onAccessPointPasswordWritten(scanInfo: ChargerScan.Info, ok: Boolean) {
        if (!ok && _viewBinding.wifiWaitConnected.isVisible) showWifiError()
    }

    override fun onSignedCertificateWriteProgress(scanInfo: ChargerScan.Info, progress: Int, total: Int) {
        if (total == 0) return
        _viewBinding.signingCertificateProgress.max = total
        _viewBinding.signingCertificateProgress.progress = progress
        _viewBinding.signingCertificateProgressLabel.text = "${progress * 100 / total}%"
        // The certificate written, the charger is given the backend's address
        if (progress >= total) ChargerService.Action.WriteEndpointUrl(scanInfo, ApiRoom.General().baseUrl)(this)
    }

    /** On the network, the charger's link is checked before its certificate is read. */
    override fun onConnectedToAccessPoint(scanInfo: ChargerScan.Info) {
        ChargerService.Action.AccessPointLinkStatusRequest(scanInfo)(this)
    }

    override fun onAccessPointLinkStatusResponse(
        scanInfo: ChargerScan.Info,
        status: ChargerService.WiFiLinkStatus,
        error: ChargerService.WiFiLinkError
    ) {
        if (!_viewBinding.wifiWaitConnected.isVisible) return
        if (!status.connected || error.code != 0) return showWifiError()
        _viewBinding.signingCertificateProgressIndeterminate.visible()
        _viewBinding.signingCertificateProgress.gone()
        show(_viewBinding.signingCertificate)
        ChargerService.Action.ReadCertificate(scanInfo)(this)
    }

    override fun onFactoryResetDone(scanInfo: ChargerScan.Info) {}

    /** The charger knows the backend: the backend pairs it with the car under the name given. */
    override fun onEndpointUrlWritten(scanInfo: ChargerScan.Info, isOk: Boolean) {
        if (!isOk) return showError()
        val serial = charger?.serial ?: return
        _viewModel.addCharger(_viewModel.chassis, _viewBinding.chargerNameInput.text?.toString().orEmpty(), serial)
    }

    override fun onBluetoothState(state: Int) {}
}
