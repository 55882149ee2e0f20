/*
 * Stand-in for the BLE charger service: the real one talks Bluetooth LE to a home charger, which no
 * machine here has. It takes the same actions and answers with the broadcasts a charger that is
 * never in range gives: a scan finds nothing, a connection attempt ends disconnected. The typed
 * actions, broadcasts and parcelable scan data are the ones the charger screens and
 * ChargerServiceKt exchange; the action and broadcast strings are those of ChargerServiceKt.
 */
package it.renrodex.myferrari.service.charger

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class ChargerService : Service() {

    companion object {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val info = intent?.readScanInfo()
        when (intent?.action?.action()) {
            Action.ScanStart -> {
                broadcast(Broadcast.ScanStarted)
                broadcast(Broadcast.ScanResult(emptyList()))
                broadcast(Broadcast.ScanFinished)
            }
            Action.ScanStop -> broadcast(Broadcast.ScanFinished)
            null, Action.Unknown -> {}
            // Every other action needs the charger: it is not in range, so it stays disconnected.
            else -> if (info != null) {
                info.connectionStatus = ConnectionStatus.Disconnected
                broadcast(Broadcast.DeviceDisconnected(info))
            }
        }
        return START_NOT_STICKY
    }

    enum class ConnectionStatus { Disconnected, Connecting, Connected }

    class ChargerScan {
        /** A charger seen by a scan: its Bluetooth address, name and serial, and the link to it. */
        @Parcelize
        data class Info(
            val address: String = "",
            val name: String? = null,
            var serial: String? = null,
            var connectionStatus: ConnectionStatus = ConnectionStatus.Disconnected
        ) : Parcelable
    }

    /** The charger's certificate state, as read from its control point. */
    @Parcelize
    data class ControlPointStatus(val code: Int = 0) : Parcelable

    /** The charger's Wi-Fi link: the network it is on and whether the link is up. */
    @Parcelize
    data class WiFiLinkStatus(val ssid: String? = null, val connected: Boolean = false) : Parcelable

    @Parcelize
    data class WiFiLinkError(val code: Int = 0) : Parcelable

    sealed class Action(val action: String) {
        companion object

        object Unknown : Action("action.UNKNOWN")
        object ScanStart : Action("action.SCAN_START")
        object ScanStop : Action("action.SCAN_STOP")
        class ConnectDevice(val scanInfo: ChargerScan.Info? = null) : Action("action.CONNECT_DEVICE")
        class DisconnectDevice(val scanInfo: ChargerScan.Info? = null) : Action("action.DISCONNECT_DEVICE")
        class ReadSerialNumber(val scanInfo: ChargerScan.Info? = null) : Action("action.READ_SERIAL_NUMBER")
        class ReadStoredSerialNumber(val scanInfo: ChargerScan.Info? = null) : Action("action.READ_STORED_SERIAL_NUMBER")
        class ReadControlPointStatus(val scanInfo: ChargerScan.Info? = null) : Action("action.READ_CONTROL_POINT_STATUS")
        class ReadCertificate(val scanInfo: ChargerScan.Info? = null) : Action("action.READ_CERTIFICATE")
        class WriteSignedCertificate(
            val scanInfo: ChargerScan.Info? = null,
            val signedCertificate: String? = null
        ) : Action("action.WRITE_SIGNED_CERTIFICATE")
        class StartReadAccessPoints(val scanInfo: ChargerScan.Info? = null) : Action("action.START_READ_ACCESS_POINTS")
        class StopReadAccessPoints(val scanInfo: ChargerScan.Info? = null) : Action("action.STOP_READ_ACCESS_POINTS")
        class ConnectToAccessPoint(
            val scanInfo: ChargerScan.Info? = null,
            val ssid: String? = null,
            val password: String? = null
        ) : Action("action.CONNECT_TO_ACCESS_POINT")
        class AccessPointLinkStatusRequest(val scanInfo: ChargerScan.Info? = null) :
            Action("action.ACCESS_POINT_LINK_STATUS_REQUEST")
        class AccessPointLinkStatusPeriodicRequestStart(val scanInfo: ChargerScan.Info? = null) :
            Action("action.ACCESS_POINT_LINK_STATUS_PERIODIC_REQUEST_START")
        class AccessPointLinkStatusPeriodicRequestStop(val scanInfo: ChargerScan.Info? = null) :
            Action("action.ACCESS_POINT_LINK_STATUS_PERIODIC_REQUEST_STOP")
        class DoFactoryReset(val scanInfo: ChargerScan.Info? = null) : Action("action.DO_FACTORY_RESET")
        class WriteEndpointUrl(val scanInfo: ChargerScan.Info? = null, val url: String? = null) :
            Action("action.WRITE_ENDPOINT_URL")
    }

    sealed class Broadcast(val action: String) {
        companion object

        object Unknown : Broadcast("broadcast.UNKNOWN")
        object ScanStarted : Broadcast("broadcast.SCAN_STARTED")
        object ScanFinished : Broadcast("broadcast.SCAN_FINISHED")
        class ScanError(val errorCode: Int? = null) : Broadcast("broadcast.SCAN_ERROR")
        class ScanResult(val scanResult: List<ChargerScan.Info> = emptyList()) : Broadcast("broadcast.SCAN_RESULT")
        class DeviceConnecting(val scanInfo: ChargerScan.Info? = null) : Broadcast("broadcast.DEVICE_CONNECTING")
        class DeviceConnected(val scanInfo: ChargerScan.Info? = null) : Broadcast("broadcast.DEVICE_CONNECTED")
        class DeviceDisconnected(val scanInfo: ChargerScan.Info? = null) : Broadcast("broadcast.DEVICE_DISCONNECTED")
        class SerialNumberRead(val scanInfo: ChargerScan.Info? = null) : Broadcast("broadcast.SERIAL_NUMBER_READ")
        class StoredSerialNumberRead(val scanInfo: ChargerScan.Info? = null) :
            Broadcast("broadcast.STORED_SERIAL_NUMBER_READ")
        class ControlPointStatusRead(
            val scanInfo: ChargerScan.Info? = null,
            val status: ControlPointStatus? = null
        ) : Broadcast("broadcast.CONTROL_POINT_STATUS_READ")
        class CertificateRead(val scanInfo: ChargerScan.Info? = null, val certificate: String? = null) :
            Broadcast("broadcast.CERTIFICATE_READ")
        class AccessPointRead(val scanInfo: ChargerScan.Info? = null, val accessPoint: String? = null) :
            Broadcast("broadcast.ACCESS_POINT_READ")
        class AccessPointReadFailed(val scanInfo: ChargerScan.Info? = null) :
            Broadcast("broadcast.ACCESS_POINT_READ_FAILED")
        class AccessPointSsidWritten(val scanInfo: ChargerScan.Info? = null, val isOk: Boolean = false) :
            Broadcast("broadcast.ACCESS_POINT_SSID_WRITTEN")
        class AccessPointPasswordWritten(val scanInfo: ChargerScan.Info? = null, val isOk: Boolean = false) :
            Broadcast("broadcast.ACCESS_POINT_PASSWORD_WRITTEN")
        class SignedCertificateWriteProgress(
            val scanInfo: ChargerScan.Info? = null,
            val progress: Int = 0,
            val total: Int = 0
        ) : Broadcast("broadcast.SIGNED_CERTIFICATE_WRITE_PROGRESS")
        class ConnectedToAccessPoint(val scanInfo: ChargerScan.Info? = null) :
            Broadcast("broadcast.CONNECTED_TO_ACCESS_POINT")
        class AccessPointLinkStatusResponse(
            val scanInfo: ChargerScan.Info? = null,
            val status: WiFiLinkStatus? = null,
            val error: WiFiLinkError? = null
        ) : Broadcast("broadcast.ACCESS_POINT_LINK_STATUS_RESPONSE")
        class FactoryResetDone(val scanInfo: ChargerScan.Info? = null) : Broadcast("broadcast.FACTORY_RESET_DONE")
        class EndpointUrlWritten(val scanInfo: ChargerScan.Info? = null, val isOk: Boolean? = null) :
            Broadcast("broadcast.ENDPOINT_URL_WRITTEN")
        class BluetoothState(val state: Int = 0) : Broadcast("broadcast.BLUETOOTH_STATE")
    }
}
