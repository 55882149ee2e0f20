/*
 * Stand-in for the BLE home-charger service: the real one talks Bluetooth LE to a home charger,
 * which no machine here has. It takes the same actions (ChargerServiceKt) and answers each with the
 * broadcasts a charger in range gives, in the order ChargerBaseActivity's callbacks expect. One
 * charger is in range; its settings are system properties read at each action:
 * - charger.address, charger.name, charger.serial: the charger (defaults 00:00:5E:00:53:01,
 *   "Home charger", TC-0001: a car's charger of that serial in the backend's data is the one the
 *   charger settings find in range);
 * - charger.inRange=false: no charger in range (a scan finds nothing, every action on a charger ends
 *   with it disconnected);
 * - charger.wifi.password: the password of its secured network "Home network" (default
 *   charger-home); another password is refused. Its second network, "Guest network", is open.
 * The charger keeps, while the service lives, the network it joined and the certificate written to
 * it; a factory reset forgets both.
 */
package it.renrodex.myferrari.service.charger

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Parcelable
import android.util.Base64
import kotlinx.parcelize.Parcelize

class ChargerService : Service() {

    companion object {}

    /** The network the charger joined and the signed certificate written to it. */
    private var joined: String? = null
    private var certificate: String? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val inRange = System.getProperty("charger.inRange") != "false"
        val charger = ChargerScan.Info(
            System.getProperty("charger.address", "00:00:5E:00:53:01"),
            System.getProperty("charger.name", "Home charger"),
            System.getProperty("charger.serial", "TC-0001"),
        )
        val action = intent?.action?.action() ?: return START_NOT_STICKY
        if (action == Action.ScanStart) {
            broadcast(Broadcast.ScanStarted)
            broadcast(Broadcast.ScanResult(if (inRange) listOf(charger) else emptyList()))
            broadcast(Broadcast.ScanFinished)
            return START_NOT_STICKY
        }
        if (action == Action.ScanStop) {
            broadcast(Broadcast.ScanFinished)
            return START_NOT_STICKY
        }
        val info = intent.readScanInfo() ?: return START_NOT_STICKY
        // Every action aimed at another charger, or with none in range, ends with it disconnected.
        if (!inRange || info.address != charger.address) {
            broadcast(Broadcast.DeviceDisconnected(info.copy(connectionStatus = ConnectionStatus.Disconnected)))
            return START_NOT_STICKY
        }
        val device = info.copy(serial = charger.serial, connectionStatus = ConnectionStatus.Connected)
        when (action) {
            is Action.ConnectDevice -> {
                broadcast(Broadcast.DeviceConnecting(info.copy(connectionStatus = ConnectionStatus.Connecting)))
                broadcast(Broadcast.DeviceConnected(device))
            }
            is Action.DisconnectDevice ->
                broadcast(Broadcast.DeviceDisconnected(device.copy(connectionStatus = ConnectionStatus.Disconnected)))
            is Action.ReadSerialNumber -> broadcast(Broadcast.SerialNumberRead(device))
            is Action.ReadStoredSerialNumber -> broadcast(Broadcast.StoredSerialNumberRead(device))
            // 1: a signed certificate is installed, 0: none
            is Action.ReadControlPointStatus ->
                broadcast(Broadcast.ControlPointStatusRead(device, ControlPointStatus(if (certificate != null) 1 else 0)))
            // The charger's certificate signing request names its serial number
            is Action.ReadCertificate -> broadcast(Broadcast.CertificateRead(device, pem("CERTIFICATE REQUEST", "CN=${charger.serial}")))
            is Action.WriteSignedCertificate -> {
                // Written in chunks of 128 characters, each one reported
                val signed = intent.readCertificate().orEmpty()
                for (end in (1..signed.length).filter { it % 128 == 0 || it == signed.length }) {
                    broadcast(Broadcast.SignedCertificateWriteProgress(device, end, signed.length))
                }
                certificate = signed
            }
            is Action.StartReadAccessPoints -> networks.forEach { (ssid, secure) ->
                broadcast(Broadcast.AccessPointRead(device, """{"ssid": "$ssid", "secure": $secure}"""))
            }
            is Action.ConnectToAccessPoint -> {
                val ssid = intent.readSsid()
                val secure = networks[ssid]
                val password = System.getProperty("charger.wifi.password", "charger-home")
                val passwordOk = secure == false || secure == true && intent.readPassword() == password
                broadcast(Broadcast.AccessPointSsidWritten(device, secure != null))
                broadcast(Broadcast.AccessPointPasswordWritten(device, passwordOk))
                if (passwordOk) {
                    joined = ssid
                    broadcast(Broadcast.ConnectedToAccessPoint(device))
                }
            }
            is Action.AccessPointLinkStatusRequest, is Action.AccessPointLinkStatusPeriodicRequestStart ->
                // error 0: none; 1: the charger is on no network
                broadcast(Broadcast.AccessPointLinkStatusResponse(
                    device, WiFiLinkStatus(joined, joined != null), WiFiLinkError(if (joined != null) 0 else 1)))
            is Action.DoFactoryReset -> {
                joined = null
                certificate = null
                broadcast(Broadcast.FactoryResetDone(device))
            }
            is Action.WriteEndpointUrl -> broadcast(Broadcast.EndpointUrlWritten(device, !intent.readUrl().isNullOrEmpty()))
            else -> {}
        }
        return START_NOT_STICKY
    }

    private fun pem(type: String, text: String) =
        "-----BEGIN $type-----\n${Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)}\n-----END $type-----"

    /** The networks the charger sees, each with whether it asks for a password. */
    private val networks = mapOf("Home network" to true, "Guest network" to false)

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
