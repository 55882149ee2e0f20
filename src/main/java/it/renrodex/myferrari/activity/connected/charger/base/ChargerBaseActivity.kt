/*
 * Base activity for charger screens that turns the charger service's local broadcasts into typed
 * callback hooks for subclasses. onCreate registers chargerReceiver for every action the receiver
 * handles, and onDestroy unregisters it. The receiver matches the intent action, reads the payload
 * with the read* intent extensions, and calls the matching hook; for the per-device actions a hook
 * runs only if every payload value it needs reads back non-null. The scan hooks keep the scanning
 * and scanCompleted flags in the shared ChargerBaseViewModel, so overrides must call super.
 * onStart asks for the Bluetooth permission set that fits the device's API level until
 * onPermissionsGranted records that they were granted.
 */
package it.renrodex.myferrari.activity.connected.charger.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.lifecycle.lifecycleScope
import it.renrodex.myferrari.activity.car.CarActivity
import it.renrodex.myferrari.extension.localBroadcastManager
import it.renrodex.myferrari.service.charger.ChargerService
import it.renrodex.myferrari.service.charger.ChargerService.ChargerScan
import it.renrodex.myferrari.service.charger.ChargerService.ControlPointStatus
import it.renrodex.myferrari.service.charger.ChargerService.WiFiLinkError
import it.renrodex.myferrari.service.charger.ChargerService.WiFiLinkStatus
import it.renrodex.myferrari.service.charger.readAccessPoints
import it.renrodex.myferrari.service.charger.readBluetoothState
import it.renrodex.myferrari.service.charger.readCertificate
import it.renrodex.myferrari.service.charger.readControlPointStatus
import it.renrodex.myferrari.service.charger.readIsOk
import it.renrodex.myferrari.service.charger.readProgress
import it.renrodex.myferrari.service.charger.readScanInfo
import it.renrodex.myferrari.service.charger.readScanResult
import it.renrodex.myferrari.service.charger.readTotal
import it.renrodex.myferrari.service.charger.readWiFiLinkError
import it.renrodex.myferrari.service.charger.readWiFiLinkStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

abstract class ChargerBaseActivity : CarActivity() {
    /**
     * Single receiver instance for the activity's lifetime; the same object must be passed to both
     * register and unregister, which is why it is a field rather than created per call.
     */
    private val chargerReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent is ignored, and so is any action that matches no branch below.
            if (intent != null) {
                val intentAction = intent.action

                // Branches are compared by equality on the action string from top to bottom, so
                // only the first matching branch runs.
                when (intentAction) {

                    ChargerService.Broadcast.ScanStarted.action -> {
                        d("### ScanStarted ###")
                        onScanStarted()
                    }

                    ChargerService.Broadcast.ScanFinished.action -> {
                        d("### ScanFinished ###")
                        onScanFinished()
                    }

                    // A new Broadcast instance is built on each dispatch only to read its action
                    // string; the same pattern is used by every branch except ScanStarted and
                    // ScanFinished.
                    ChargerService.Broadcast.ScanError().action -> {
                        d("### ScanError ###")
                        onScanError()
                    }

                    ChargerService.Broadcast.ScanResult().action -> {
                        d("### ScanResult ###")
                        // The scan result list is handed to the subclass as read, with no null
                        // check or filtering.
                        val scanResult = intent.readScanResult()
                        onScanResult(scanResult)
                    }

                    ChargerService.Broadcast.DeviceConnecting().action -> {
                        d("### DeviceConnecting ###")
                        // If the intent carries no readable scan info, the hook is skipped and
                        // only the log line above marks that the broadcast arrived.
                        intent.readScanInfo()?.let {
                            onDeviceConnecting(it)
                        }
                    }

                    ChargerService.Broadcast.DeviceConnected().action -> {
                        d("### DeviceConnected ###")
                        intent.readScanInfo()?.let {
                            onDeviceConnected(it)
                        }
                    }

                    ChargerService.Broadcast.DeviceDisconnected().action -> {
                        d("### DeviceDisconnected ###")
                        intent.readScanInfo()?.let {
                            onDeviceDisconnected(it)
                        }
                    }

                    ChargerService.Broadcast.SerialNumberRead().action -> {
                        d("### SerialNumberRead ###")
                        intent.readScanInfo()?.let {
                            onSerialNumberRead(it)
                        }
                    }

                    ChargerService.Broadcast.StoredSerialNumberRead().action -> {
                        d("### StoredSerialNumberRead ###")
                        intent.readScanInfo()?.let {
                            onStoredSerialNumberRead(it)
                        }
                    }

                    ChargerService.Broadcast.ControlPointStatusRead().action -> {
                        d("### ControlPointStatusRead ###")
                        // Both values must be present: for example, scan info present but no
                        // control point status means onControlPointStatusRead is not called at
                        // all.
                        intent.readScanInfo()?.let { scanInfo ->
                            intent.readControlPointStatus()?.let { controlPointStatus ->
                                onControlPointStatusRead(scanInfo, controlPointStatus)
                            }
                        }
                    }

                    ChargerService.Broadcast.CertificateRead().action -> {
                        d("### CertificateRead ###")
                        intent.readScanInfo()?.let { scanInfo ->
                            intent.readCertificate()?.let { certificate ->
                                onCertificateRead(scanInfo, certificate)
                            }
                        }
                    }

                    ChargerService.Broadcast.AccessPointRead().action -> {
                        d("### AccessPointRead ###")
                        intent.readScanInfo()?.let { scanInfo ->
                            intent.readAccessPoints()?.let { accessPoints ->
                                onAccessPointRead(scanInfo, accessPoints)
                            }
                        }
                    }

                    ChargerService.Broadcast.AccessPointReadFailed().action -> {
                        d("### AccessPointReadFailed ###")
                        intent.readScanInfo()?.let { scanInfo ->
                            onAccessPointReadFailed(scanInfo)
                        }
                    }

                    ChargerService.Broadcast.AccessPointSsidWritten().action -> {
                        d("### AccessPointSsidWritten ###")
                        intent.readScanInfo()?.let { scanInfo ->
                            val ok = intent.readIsOk()
                            // The extra spaces indent the value under the preceding log line.
                            d("                      ok->$ok")
                            onAccessPointSsidWritten(scanInfo, ok)
                        }
                    }

                    ChargerService.Broadcast.AccessPointPasswordWritten().action -> {
                        d("### AccessPointPasswordWritten ###")
                        intent.readScanInfo()?.let { scanInfo ->
                            val ok = intent.readIsOk()
                            d("                          ok->$ok")
                            onAccessPointPasswordWritten(scanInfo, ok)
                        }
                    }
                    // Progress and total are passed through without null or range checks, e.g. 3
                    // and 10 reach the hook as 3 and 10 even when total is 0.
                    ChargerService.Broadcast.SignedCertificateWriteProgress().action -> {
                        d("### SignedCertificateWriteProgress ###")
                        intent.readScanInfo()?.let { scanInfo ->
                            onSignedCertificateWriteProgress(
                                scanInfo,
                                intent.readProgress(),
                                intent.readTotal()
                            )
                        }
                    }
                    ChargerService.Broadcast.ConnectedToAccessPoint().action -> {
                        d("### ConnectedToAccessPoint ###")
                        intent.readScanInfo()?.let { scanInfo ->
                            onConnectedToAccessPoint(scanInfo)
                        }
                    }

                    ChargerService.Broadcast.AccessPointLinkStatusResponse().action -> {
                        d("### AccessPointLinkStatusResponse ###")
                        // All three reads must succeed; a missing link error suppresses the
                        // callback even when the status itself was read.
                        intent.readScanInfo()?.let { scanInfo ->
                            intent.readWiFiLinkStatus()?.let { wiFiLinkStatus ->
                                intent.readWiFiLinkError()?.let { wiFiLinkError ->
                                    onAccessPointLinkStatusResponse(
                                        scanInfo,
                                        wiFiLinkStatus,
                                        wiFiLinkError
                                    )
                                }
                            }
                        }
                    }

                    ChargerService.Broadcast.FactoryResetDone().action -> {
                        d("### FactoryResetDone ###")
                        intent.readScanInfo()?.let { scanInfo ->
                            onFactoryResetDone(scanInfo)
                        }
                    }

                    ChargerService.Broadcast.EndpointUrlWritten().action -> {
                        d("### EndpointUrlWritten ###")
                        intent.readScanInfo()?.let { scanInfo ->
                            // The read result is passed on as reported by the service
                            val ok = intent.readIsOk()
                            d("### EndpointUrlWritten ### ERROR!!")
                            onEndpointUrlWritten(scanInfo, ok)
                        }
                    }

                    ChargerService.Broadcast.BluetoothState().action -> {
                        d("### BluetoothState ###")
                        // The state is forwarded as a raw Int with no null check, unlike the
                        // per-device branches.
                        intent.readBluetoothState().let { state ->
                            onBluetoothState(state)
                        }
                    }
                }
            }

        }
    }

    /**
     * After a start the flags are scanning=true and scanCompleted=false; an override that skips
     * super leaves them stale.
     */
    @CallSuper
    open fun onScanStarted() {
        _viewModel.scanning = true
        _viewModel.scanCompleted = false
    }

    /**
     * A normal finish gives scanning=false and scanCompleted=true.
     */
    @CallSuper
    open fun onScanFinished() {
        _viewModel.scanning = false
        _viewModel.scanCompleted = true
    }

    /**
     * An error gives scanning=false and scanCompleted=false, which is how a failed scan is told
     * apart from a finished one.
     */
    @CallSuper
    open fun onScanError() {
        _viewModel.scanning = false
        _viewModel.scanCompleted = false
    }

    /**
     * The hooks below are called only from chargerReceiver.onReceive, once per matching broadcast,
     * with values already unwrapped from the intent.
     */
    abstract fun onScanResult(scanInfoList: List<ChargerScan.Info>)
    abstract fun onDeviceConnecting(info: ChargerScan.Info)
    abstract fun onDeviceConnected(info: ChargerScan.Info)
    abstract fun onDeviceDisconnected(info: ChargerScan.Info)
    abstract fun onSerialNumberRead(info: ChargerScan.Info)
    abstract fun onStoredSerialNumberRead(info: ChargerScan.Info)
    abstract fun onControlPointStatusRead(
        scanInfo: ChargerScan.Info,
        status: ControlPointStatus
    )

    abstract fun onCertificateRead(
        scanInfo: ChargerScan.Info,
        certificate: String
    )

    abstract fun onAccessPointRead(
        scanInfo: ChargerScan.Info,
        ap: String
    )

    abstract fun onAccessPointReadFailed(scanInfo: ChargerScan.Info)
    abstract fun onAccessPointSsidWritten(scanInfo: ChargerScan.Info, ok: Boolean)
    abstract fun onAccessPointPasswordWritten(scanInfo: ChargerScan.Info, ok: Boolean)
    abstract fun onSignedCertificateWriteProgress(
        scanInfo: ChargerScan.Info,
        progress: Int,
        total: Int
    )

    abstract fun onConnectedToAccessPoint(scanInfo: ChargerScan.Info)
    abstract fun onAccessPointLinkStatusResponse(
        scanInfo: ChargerScan.Info,
        status: WiFiLinkStatus,
        error: WiFiLinkError
    )

    abstract fun onFactoryResetDone(scanInfo: ChargerScan.Info)
    abstract fun onEndpointUrlWritten(scanInfo: ChargerScan.Info, isOk: Boolean)
    /**
     * Receives whatever integer readBluetoothState returns, uninterpreted.
     */
    abstract fun onBluetoothState(state: Int)

    /**
     * The API-specific permission names are only used inside branches that check SDK_INT first,
     * which is why the lint check is suppressed here.
     */
    @SuppressLint("NewApi")
    override fun onStart() {
        super.onStart()
        // The flag lives in the view model, which survives configuration changes, so a rotation
        // after a grant does not ask again; until it is set, every onStart asks again.
        if (!_viewModel.permissionGranted) {
            val sdkInt = Build.VERSION.SDK_INT
            d("handlePermissions sdkInt:$sdkInt")
            // The three branches cover every API level: 31 and up, 29 to 30, and 28 and below. For
            // example, SDK_INT 30 selects the R_OR_Q array with fine location.
            if (sdkInt >= Build.VERSION_CODES.S) {
                d("handlePermissions (sdkInt > Build.VERSION_CODES.R)")
                val callback = BluetoothPermissionsSdk31Callback(this)
                handlePermissions(PERMISSIONS_BLUETOOTH_S_OR_HIGHER, callback)
            } else if (sdkInt in Build.VERSION_CODES.Q..Build.VERSION_CODES.R) {
                val callback = BluetoothPermissionsSdk29Callback(this)
                handlePermissions(PERMISSIONS_BLUETOOTH_R_OR_Q, callback)
            } else if (sdkInt <= Build.VERSION_CODES.P) {
                d("handlePermissions (sdkInt <= Build.VERSION_CODES.P)")
                val callback = BluetoothPermissionsLegacyCallback(this)
                handlePermissions(PERMISSIONS_BLUETOOTH_P_OR_LOWER, callback)
            }
        }
    }


    /**
     * Setting the flag makes later onStart calls skip the permission request; overrides must call
     * super or the request repeats.
     */
    @CallSuper
    open fun onPermissionsGranted() {
        _viewModel.permissionGranted = true
    }

    /**
     * Narrows the parent's view model to ChargerBaseViewModel, obtained through viewModels() and
     * scoped to this activity; the scan hooks and onStart read and write its flags.
     */
    override val _viewModel: ChargerBaseViewModel by viewModels()

    companion object {
        const val DBG = true
        // Permission variables
        val PERMISSIONS_BLUETOOTH_S_OR_HIGHER = arrayOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADMIN
        )
        // On API 29 and 30 Bluetooth scanning requires fine location, so this set asks for it
        // instead of the API 31 Bluetooth permissions.
        val PERMISSIONS_BLUETOOTH_R_OR_Q = arrayOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_ADMIN
        )
        // Up to API 28 coarse location is enough for Bluetooth scanning.
        val PERMISSIONS_BLUETOOTH_P_OR_LOWER = arrayOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_ADMIN
        )
    }

    /**
     * Registration is launched in lifecycleScope, so it is tied to the activity's lifecycle;
     * broadcasts sent before it completes do not reach this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.lifecycleScope.launch {
            OnCreateLaunchBlock()

        }
    }

    /**
     * The filter starts from ScanStarted and adds one action per branch of chargerReceiver, 21 in
     * all; an action left out here never reaches the receiver even if a when branch exists for it,
     * so the two lists must change together.
     */
    private suspend fun OnCreateLaunchBlock() {
        // The charger service answers through the app's local broadcasts.
        localBroadcastManager.registerReceiver(
            chargerReceiver,
            ChargerService.Broadcast.ScanStarted.filter()
                .action(ChargerService.Broadcast.ScanFinished)
                .action(ChargerService.Broadcast.ScanError())
                .action(ChargerService.Broadcast.ScanResult())
                .action(ChargerService.Broadcast.DeviceConnecting())
                .action(ChargerService.Broadcast.DeviceConnected())
                .action(ChargerService.Broadcast.DeviceDisconnected())
                .action(ChargerService.Broadcast.SerialNumberRead())
                .action(ChargerService.Broadcast.StoredSerialNumberRead())
                .action(ChargerService.Broadcast.ControlPointStatusRead())
                .action(ChargerService.Broadcast.CertificateRead())
                .action(ChargerService.Broadcast.AccessPointRead())
                .action(ChargerService.Broadcast.AccessPointReadFailed())
                .action(ChargerService.Broadcast.AccessPointSsidWritten())
                .action(ChargerService.Broadcast.AccessPointPasswordWritten())
                .action(ChargerService.Broadcast.SignedCertificateWriteProgress())
                .action(ChargerService.Broadcast.ConnectedToAccessPoint())
                .action(ChargerService.Broadcast.AccessPointLinkStatusResponse())
                .action(ChargerService.Broadcast.FactoryResetDone())
                .action(ChargerService.Broadcast.EndpointUrlWritten())
                .action(ChargerService.Broadcast.BluetoothState()),
        )
    }

    /**
     * Unregistering here stops the hooks from firing on a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        d("ChargerBaseActivity:onDestroy")

        // runBlocking holds onDestroy until the unregister call has finished, so no callback can
        // arrive after the activity is gone.
        runBlocking {
            OnDestroyLaunchBlock()
        }
    }

    private suspend fun OnDestroyLaunchBlock() {
        // The same receiver instance registered in OnCreateLaunchBlock must be passed here for the
        // unregister to take effect.
        localBroadcastManager.unregisterReceiver(chargerReceiver)
    }
}
