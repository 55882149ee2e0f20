/*
 * Shows one charger's details screen, lets the user rename it and start a factory reset, and finds
 * that charger over the charger service by serial number. Each scan's latest list is kept from
 * onScanResult and merged into scannedInfos when the scan finishes. Devices are then connected one
 * at a time, with scanIndex and inquiringInfo marking the one being asked for its serial. A serial
 * matching the view model's charger, or running out of devices, leads to handleScanCompleted. A
 * reset first calls removePairing and sends the device reset only when removePairingData emits,
 * with resetTarget handed between the two.
 */
package it.renrodex.myferrari.activity.connected.charger_settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.connected.charger.base.d
import it.renrodex.myferrari.activity.connected.charger_settings.selectvehicle.ConnectedChargerSelectVehicleActivity
import it.renrodex.myferrari.databinding.ActivityConnectedCarChargerSettingsBinding
import it.renrodex.myferrari.extension.enable
import it.renrodex.myferrari.extension.readParcelObject
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.fragment.dialog.charger.FactoryResetNotFoundDialog
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.service.charger.ChargerService
import it.renrodex.myferrari.service.charger.ChargerService.ChargerScan
import it.renrodex.myferrari.service.charger.invoke
import it.renrodex.myferrari.util.getStringValue
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConnectedChargerSettingsActivity : Hilt_ConnectedChargerSettingsActivity() {
    private lateinit var _viewBinding: ActivityConnectedCarChargerSettingsBinding

    override val _viewModel : ConnectedChargerSettingsViewModel by viewModels()

    /**
     * Holds only the most recent list from onScanResult; it is merged into scannedInfos when the
     * scan finishes.
     */
    private var scanResults : List<ChargerScan.Info> = emptyList()
    /**
     * Every device seen across scans, in discovery order; scanIndex points into it, and entries
     * are never removed.
     */
    private val scannedInfos = mutableListOf<ChargerScan.Info>()
    /**
     * The device currently being connected and asked for its serial; events about any other
     * address are ignored while it is set.
     */
    private var inquiringInfo: ChargerScan.Info? = null
    /**
     * Index in scannedInfos of inquiringInfo; -1 until a scan finishes with at least one new
     * device.
     */
    private var scanIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _viewBinding = ActivityConnectedCarChargerSettingsBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // The cast fails if readString yields null, so the intent must carry a chassis string.
        _viewModel.chassis = intent.readString("param.chassis") as String
        _viewModel.charger = intent.readParcelObject("param.charger")

        lifecycleScope.launch { }
        lifecycleScope.launch { }

        _viewBinding.toolbar.title = getStringValue(R.string.connectedCar_charger_details_title)

        _viewModel.charger?.let { charger ->
            _viewBinding.chargerNameInput.setText(charger.displayName)
            _viewBinding.deviceSerial.text = "SN: ${charger.id}"
            _viewBinding.deviceFirmware.text = "Firmware: ${charger.fwVersion}"
            _viewBinding.deviceModel.text = "Model: ${charger.model}"
        }

        // Each keystroke writes the text straight into the view model's charger object; nothing
        // happens when charger is null.
        _viewBinding.chargerNameInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    _viewModel.charger?.displayName = s.toString()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        // Done on the keyboard leaves the screen through back navigation and returns true so the
        // action counts as handled.
        _viewBinding.chargerNameInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onBackPressed()
                true
            } else false
        }

        lifecycleScope.launch { }

        // The wifi row and its button both only start a new scan; its results flow through
        // onScanResult and onScanFinished.
        _viewBinding.changeWifiBody.setOnClickListener{
            ChargerService.Action.ScanStart(this)
        }

        _viewBinding.changeWifi.setOnClickListener{
            ChargerService.Action.ScanStart(this)
        }

        _viewBinding.factoryReset.setOnClickListener{
            factoryResetImpl()
        }

        // Runs after removePairing reports back; resetTarget is cleared before the reset is sent,
        // so a later emission without a new request does nothing.
        _viewModel.removePairingData.observe(this) {
            val target = resetTarget ?: return@observe
            resetTarget = null
            ChargerService.Action.DoFactoryReset(target)(this)
        }
    }

    /**
     * Resets right away only if the device currently held has already reported the charger's
     * serial. Otherwise it marks the request pending and shows loading, and handleScanCompleted
     * finishes or rejects it.
     */
    private fun factoryResetImpl() {
        val info = inquiringInfo
        if (info != null && info.serial == _viewModel.charger?.id) {
            resetTarget = info
            _viewModel.removePairing()
        } else {
            // The reset continues once the running scan has found the charger
            factoryResetPending = true
            startLoading()
        }
    }

    private fun onSelectVehicleForCharger(car: Car) {
        ConnectedChargerSelectVehicleActivity.sendIntent(this, car.chassis ?: "") { _, _, _ -> }
    }

    /**
     * Once permissions are granted, a scan starts without user action.
     */
    override fun onPermissionsGranted() {
        super.onPermissionsGranted()
        d("onPermissionsGranted")
        ChargerService.Action.ScanStart(this)
    }

    override fun onAccessPointLinkStatusResponse(
        scanInfo: ChargerScan.Info,
        status: ChargerService.WiFiLinkStatus,
        error: ChargerService.WiFiLinkError
    ) {
        d("onAccessPointLinkStatusResponse status->$status error->$error")
    }

    override fun onAccessPointPasswordWritten(scanInfo: ChargerScan.Info, ok: Boolean) {
        d("onAccessPointPasswordWritten ok->$ok")
    }

    override fun onAccessPointRead(scanInfo: ChargerScan.Info, ap: String) {
        d("onAccessPointRead -> $ap")
    }

    override fun onAccessPointReadFailed(scanInfo: ChargerScan.Info) {
        d("onAccessPointReadFailed")
    }

    override fun onAccessPointSsidWritten(scanInfo: ChargerScan.Info, ok: Boolean) {
        d("onAccessPointSsidWritten ok->$ok")
    }

    override fun onBluetoothState(state: Int) {
        d("onBluetoothState state:$state")
    }

    override fun onCertificateRead(scanInfo: ChargerScan.Info, certificate: String) {
        d("onCertificateRead $scanInfo $certificate")
    }

    override fun onConnectedToAccessPoint(scanInfo: ChargerScan.Info) {
        d("onConnectedToAccessPoint")
    }

    override fun onControlPointStatusRead(
        scanInfo: ChargerScan.Info,
        status: ChargerService.ControlPointStatus
    ) {
        d("onControlPointStatusRead $scanInfo status $status")
    }

    /**
     * A connection to the inquired device leads to reading its serial; the answer arrives in
     * onSerialNumberRead.
     */
    override fun onDeviceConnected(info: ChargerScan.Info) {
        d("onDeviceConnected $info")
        if (inquiringInfo == null) {
            d("onDeviceConnected NO DEVICE")
            return
        }
        if (inquiringInfo!!.address != info.address) {
            d("onDeviceConnected BAD DEVICE")
            return
        }
        inquiringInfo!!.connectionStatus = ChargerService.ConnectionStatus.Connected
        ChargerService.Action.ReadSerialNumber(info)(this)
    }

    override fun onDeviceConnecting(info: ChargerScan.Info) {
        d("onDeviceConnecting $info")
        if (inquiringInfo == null) {
            d("onDeviceConnecting NO DEVICE")
            return
        }
        if (inquiringInfo!!.address != info.address) {
            d("onDeviceConnecting BAD DEVICE")
            return
        }
        inquiringInfo!!.connectionStatus = ChargerService.ConnectionStatus.Connecting
    }

    override fun onDeviceDisconnected(info: ChargerScan.Info) {
        d("onDeviceDisconnected $info")
        if (inquiringInfo == null) {
            d("onDeviceDisconnected NO DEVICE")
            return
        }
        if (inquiringInfo!!.address != info.address) {
            d("onDeviceDisconnected BAD DEVICE")
            return
        }

        // Pre-increment moves to the next device: with three devices and scanIndex 0 it connects
        // index 1; with two devices and scanIndex 1 the list is exhausted and the search ends with
        // no device held.
        val nextScanIndex = ++scanIndex
        if(nextScanIndex < scannedInfos.size) {
            inquiringInfo = scannedInfos[nextScanIndex]
            ChargerService.Action.ConnectDevice(inquiringInfo!!)(this)
        } else {
            inquiringInfo = null
            handleScanCompleted()
        }
    }

    override fun onEndpointUrlWritten(scanInfo: ChargerScan.Info, isOk: Boolean) {
        d("onEndpointUrlWritten isOk->$isOk")
    }

    override fun onFactoryResetDone(scanInfo: ChargerScan.Info) {}

    override fun onScanError() {
        super.onScanError()
        d("onScanError")
        // The screen closes on a scan error only when no scanned device has matched and none is
        // being inquired.
        if(!isChargerFound() && inquiringInfo == null) finish()
    }

    override fun onScanFinished() {
        super.onScanFinished()
        d("onScanFinished")
        d("onScanFinished found:${isChargerFound()} inquiringCharger:$inquiringInfo")
        // Connect to the first scanned device that has not been inquired yet
        val firstNew = scannedInfos.size
        scanResults.forEach { info ->
            if (!scannedInfos.contains(info)) scannedInfos.add(info)
        }
        // If the scan found nothing new, no connection starts and the current inquiry state is
        // left as it was.
        if (firstNew < scannedInfos.size) {
            scanIndex = firstNew
            inquiringInfo = scannedInfos[firstNew]
            ChargerService.Action.ConnectDevice(inquiringInfo!!)(this)
        }
    }

    override fun onScanResult(scanInfoList: List<ChargerScan.Info>) {
        d("onScanResult: $scanInfoList")
        scanResults = scanInfoList
    }

    override fun onScanStarted() {
        super.onScanStarted()
        d("onScanStarted")
    }

    /**
     * Does nothing when the view model holds no charger.
     */
    override fun onSerialNumberRead(info: ChargerScan.Info) {
        d("onSerialNumberRead $info")
        if (inquiringInfo == null) {
            d("onDeviceDisconnected NO DEVICE")
            return
        }
        _viewModel.charger?.let { charger ->
            if(charger.id == info.serial) {
                d("onSerialNumberRead CHARGER MATCHING")
                // inquiringInfo is left pointing at the matching device, so handleScanCompleted
                // can use it as the reset target.
                handleScanCompleted()
            } else {
                // On a serial mismatch the next device is connected at once; return skips any
                // further work for this event.
                val nextScanIndex = ++scanIndex
                if(nextScanIndex < scannedInfos.size) {
                    inquiringInfo = scannedInfos[nextScanIndex]
                    ChargerService.Action.ConnectDevice(inquiringInfo!!)(this)
                    return
                } else {
                    inquiringInfo = null
                    handleScanCompleted()
                }
            }
        }
    }

    override fun onSignedCertificateWriteProgress(scanInfo: ChargerScan.Info, progress: Int, total: Int) {
        d("onSignedCertificateWriteProgress progress->$progress, total->$total")
    }

    override fun onStoredSerialNumberRead(info: ChargerScan.Info) {
        d("onStoredSerialNumberRead ${info.serial}")
    }

    /**
     * True when any device seen so far reported a serial equal to the charger id; all entries are
     * checked without stopping early.
     */
    private fun isChargerFound() : Boolean {
        var isFound = false
        scannedInfos.forEach {
            if(it.serial == _viewModel.charger?.id)
                isFound = true
        }
        return isFound
    }

    /**
     * Set when a reset is requested before a matching device is known. It is cleared when the
     * reset is requested or by the not-found dialog's callback.
     */
    private var factoryResetPending = false

    /**
     * Device to reset once removePairingData emits; set just before removePairing is called.
     */
    private var resetTarget: ChargerScan.Info? = null

    /**
     * Reached either on a serial match, with inquiringInfo still set, or after the list is
     * exhausted, with inquiringInfo null.
     */
    private fun handleScanCompleted() {
        stopLoading()

        // A match stops scanning and brings the reset button back to full opacity and enabled.
        if(isChargerFound()) {
            ChargerService.Action.ScanStop(this)
            _viewBinding.factoryReset.alpha = 1f
            _viewBinding.factoryReset.enable()
        }

        if(factoryResetPending) {
            val info = inquiringInfo
            // A non-null device here is always the one that matched, so a pending reset goes ahead
            // on it; otherwise the user is told the charger was not found and the flag stays set
            // until the dialog's callback clears it.
            if(info != null) {
                factoryResetPending = false
                resetTarget = info
                _viewModel.removePairing()
            } else {
                FactoryResetNotFoundDialog.newInstance({
                    factoryResetPending = false
                }).show(supportFragmentManager, "factory_reset")
            }
        }
    }
}
