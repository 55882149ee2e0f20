/*
 * Defines the string codes and Intent encoding used to talk to ChargerService in both directions.
 * Commands go out as Action values: Action.invoke packs an Action's fields into extras of an
 * explicit Intent and starts the service. On the service side, String.action turns the intent's
 * action string back into an Action, and the Intent.read* helpers pull the extras out. Results
 * come back as Broadcast values that Broadcast.invoke encodes and ChargerService.broadcast sends
 * through the local broadcast manager, where the same read* helpers decode them. Extra keys are
 * literals written in one function and read in another, so a key changed on one side must be
 * changed on the other.
 */
package it.renrodex.myferrari.service.charger

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Parcelable
import it.renrodex.myferrari.extension.localBroadcastManager
import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.readInt
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.register
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.extension.writeInt
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.service.charger.ChargerService.Action
import it.renrodex.myferrari.service.charger.ChargerService.Broadcast
import it.renrodex.myferrari.service.charger.ChargerService.ChargerScan.Info
import it.renrodex.myferrari.service.charger.ChargerService.ConnectionStatus
import it.renrodex.myferrari.service.charger.ChargerService.ControlPointStatus
import it.renrodex.myferrari.service.charger.ChargerService.WiFiLinkError
import it.renrodex.myferrari.service.charger.ChargerService.WiFiLinkStatus

/**
 * Action strings are extension properties on Action's companion. Each value must be distinct,
 * because String.action tells actions apart only by this string.
 */
val Action.Companion.ACTION_UNKNOWN: String
    get() = "action.UNKNOWN"

val Action.Companion.ACTION_SCAN_START: String
    get() = "action.SCAN_START"

val Action.Companion.ACTION_SCAN_STOP: String
    get() = "action.SCAN_STOP"

val Action.Companion.ACTION_CONNECT_DEVICE: String
    get() = "action.CONNECT_DEVICE"

val Action.Companion.ACTION_DISCONNECT_DEVICE: String
    get() = "action.DISCONNECT_DEVICE"

val Action.Companion.ACTION_READ_SERIAL_NUMBER: String
    get() = "action.READ_SERIAL_NUMBER"

val Action.Companion.ACTION_READ_STORED_SERIAL_NUMBER: String
    get() = "action.READ_STORED_SERIAL_NUMBER"

val Action.Companion.ACTION_READ_CONTROL_POINT_STATUS: String
    get() = "action.READ_CONTROL_POINT_STATUS"

val Action.Companion.ACTION_READ_CERTIFICATE: String
    get() = "action.READ_CERTIFICATE"

val Action.Companion.ACTION_WRITE_SIGNED_CERTIFICATE: String
    get() = "action.WRITE_SIGNED_CERTIFICATE"

val Action.Companion.ACTION_START_READ_ACCESS_POINTS: String
    get() = "action.START_READ_ACCESS_POINTS"

val Action.Companion.ACTION_STOP_READ_ACCESS_POINTS: String
    get() = "action.STOP_READ_ACCESS_POINTS"

val Action.Companion.ACTION_CONNECT_TO_ACCESS_POINT: String
    get() = "action.CONNECT_TO_ACCESS_POINT"

val Action.Companion.ACTION_ACCESS_POINT_LINK_STATUS_REQUEST: String
    get() = "action.ACCESS_POINT_LINK_STATUS_REQUEST"

val Action.Companion.ACTION_ACCESS_POINT_LINK_STATUS_PERIODIC_REQUEST_START: String
    get() = "action.ACCESS_POINT_LINK_STATUS_PERIODIC_REQUEST_START"

val Action.Companion.ACTION_ACCESS_POINT_LINK_STATUS_PERIODIC_REQUEST_STOP: String
    get() = "action.ACCESS_POINT_LINK_STATUS_PERIODIC_REQUEST_STOP"

val Action.Companion.ACTION_DO_FACTORY_RESET: String
    get() = "action.DO_FACTORY_RESET"

val Action.Companion.ACTION_WRITE_ENDPOINT_URL: String
    get() = "action.WRITE_ENDPOINT_URL"

/**
 * Maps an intent's action string back to an Action. Any string not listed here, including a
 * null-safe call result or a typo, falls through to Action.Unknown rather than failing. Only the
 * action type is recovered: no extras are read here, so the service must fetch scan info, SSID,
 * certificate and similar data with the Intent.read* helpers below.
 */
fun String.action(): Action = when (this) {
    Action.ACTION_UNKNOWN -> Action.Unknown
    Action.ACTION_SCAN_START -> Action.ScanStart
    Action.ACTION_SCAN_STOP -> Action.ScanStop
    // From here on, each payload-carrying type is built with no arguments. Its fields therefore
    // hold whatever its constructor gives them, not the values sent in the intent.
    Action.ACTION_CONNECT_DEVICE -> Action.ConnectDevice()
    Action.ACTION_DISCONNECT_DEVICE -> Action.DisconnectDevice()
    Action.ACTION_READ_SERIAL_NUMBER -> Action.ReadSerialNumber()
    Action.ACTION_READ_STORED_SERIAL_NUMBER -> Action.ReadStoredSerialNumber()
    Action.ACTION_READ_CONTROL_POINT_STATUS -> Action.ReadControlPointStatus()
    Action.ACTION_READ_CERTIFICATE -> Action.ReadCertificate()
    Action.ACTION_WRITE_SIGNED_CERTIFICATE -> Action.WriteSignedCertificate()
    Action.ACTION_START_READ_ACCESS_POINTS -> Action.StartReadAccessPoints()
    Action.ACTION_STOP_READ_ACCESS_POINTS -> Action.StopReadAccessPoints()
    Action.ACTION_CONNECT_TO_ACCESS_POINT -> Action.ConnectToAccessPoint()
    Action.ACTION_ACCESS_POINT_LINK_STATUS_REQUEST -> Action.AccessPointLinkStatusRequest()
    Action.ACTION_ACCESS_POINT_LINK_STATUS_PERIODIC_REQUEST_START -> Action.AccessPointLinkStatusPeriodicRequestStart()
    Action.ACTION_ACCESS_POINT_LINK_STATUS_PERIODIC_REQUEST_STOP -> Action.AccessPointLinkStatusPeriodicRequestStop()
    Action.ACTION_DO_FACTORY_RESET -> Action.DoFactoryReset()
    Action.ACTION_WRITE_ENDPOINT_URL -> Action.WriteEndpointUrl()
    else -> Action.Unknown
}

/**
 * Turns an Action into an explicit Intent addressed to ChargerService and starts the service with
 * it before returning the Intent. Building the Intent this way therefore always dispatches it, and
 * calling invoke twice starts the service twice. Each branch writes the scan info of the target
 * charger under extra.SCAN_INFO, which readScanInfo reads back. Some branches add extra payload.
 */
operator fun Action.invoke(context: Context): Intent = when (this) {
    is Action.ConnectDevice -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        // setClass makes the intent explicit, so it reaches ChargerService only, whatever other
        // components might match the action string.
        intent.setClass(context, ChargerService::class.java)
        context.startService(intent)
    }
    is Action.DisconnectDevice -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        intent.setClass(context, ChargerService::class.java)
        context.startService(intent)
    }
    is Action.ReadSerialNumber -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        intent.setClass(context, ChargerService::class.java)
        context.startService(intent)
    }
    is Action.ReadStoredSerialNumber -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        intent.setClass(context, ChargerService::class.java)
        context.startService(intent)
    }
    is Action.ReadControlPointStatus -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        intent.setClass(context, ChargerService::class.java)
        context.startService(intent)
    }
    is Action.ReadCertificate -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        intent.setClass(context, ChargerService::class.java)
        context.startService(intent)
    }
    is Action.WriteSignedCertificate -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        // The signed certificate travels under the same extra.CERTIFICATE key that the
        // CertificateRead broadcast uses, so readCertificate decodes both directions.
        intent.writeString("extra.CERTIFICATE", signedCertificate)
        intent.setClass(context, ChargerService::class.java)
        context.startService(intent)
    }
    is Action.StartReadAccessPoints -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        intent.setClass(context, ChargerService::class.java)
        context.startService(intent)
    }
    is Action.StopReadAccessPoints -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        intent.setClass(context, ChargerService::class.java)
        context.startService(intent)
    }
    is Action.ConnectToAccessPoint -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        // SSID and password go as two separate string extras, which the service reads back with
        // readSsid and readPassword.
        intent.writeString("extra.SSID", ssid)
        intent.writeString("extra.PASSWORD", password)
        intent.setClass(context, ChargerService::class.java)
        context.startService(intent)
    }
    is Action.AccessPointLinkStatusRequest -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        intent.setClass(context, ChargerService::class.java)
        context.startService(intent)
    }
    is Action.AccessPointLinkStatusPeriodicRequestStart -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        intent.setClass(context, ChargerService::class.java)
        context.startService(intent)
    }
    is Action.AccessPointLinkStatusPeriodicRequestStop -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        intent.setClass(context, ChargerService::class.java)
        context.startService(intent)
    }
    is Action.DoFactoryReset -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        intent.setClass(context, ChargerService::class.java)
        context.startService(intent)
    }
    is Action.WriteEndpointUrl -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        // The endpoint URL is read back on the service side with readUrl under the same extra.URL
        // key.
        intent.writeString("extra.URL", url)
        intent.setClass(context, ChargerService::class.java)
        context.startService(intent)
    }
    else -> Intent(action).also { intent ->
        intent.setClass(context, ChargerService::class.java)
        // Actions without their own branch, such as ScanStart, ScanStop and Unknown, carry no
        // extras at all, not even scan info.
        context.startService(intent)
    }
}

/**
 * True only for the Connected status. Any other ConnectionStatus value counts as not connected.
 */
val Info.isConnected: Boolean
    get() = connectionStatus == ConnectionStatus.Connected

/**
 * Takes the device that system Bluetooth broadcasts attach under EXTRA_DEVICE. Below API 33
 * (TIRAMISU), the typed getParcelableExtra overload does not exist, so the older untyped call is
 * used. Both paths return null when the extra is absent.
 */
fun Intent.readBluetoothDevice(): BluetoothDevice? = when {
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
    else -> getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
}

/**
 * Reads the charger scan info that both Action and Broadcast intents put under extra.SCAN_INFO. It
 * uses the same API-level split as readBluetoothDevice.
 */
fun Intent.readScanInfo(): Info? = when {
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> getParcelableExtra<Info>("extra.SCAN_INFO")
    else -> getParcelableExtra("extra.SCAN_INFO", Info::class.java)
}

/**
 * Rebuilds the list written by Broadcast.ScanResult: a count under the size key, then one Info per
 * indexed key. If the size extra is missing, the count defaults to 0 and the result is empty.
 * Items that are missing or of another type come back null and are dropped. For example, a size of
 * 3 with item 1 absent yields a two-element list holding items 0 and 2, so the result may be
 * shorter than the stored count.
 */
fun Intent.readScanResult(): List<Info> {
    val list = mutableListOf<Info>()
    val size = getIntExtra("extra.SCAN_RESULT.list.size", 0)
    list.addAll(
        (0 until size)
            .map { index -> "extra.SCAN_RESULT.list.item.$index" }
            .map { item ->
                when {
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> getParcelableExtra<Info>(item)
                    else -> getParcelableExtra(item, Info::class.java)
                }
            }
            .filterNotNull()
    )
    return list
}

/**
 * The control point status is stored under the extra.CERTIFICATE_STATUS key by the
 * ControlPointStatusRead broadcast. The result is null when that broadcast carried a null status.
 */
fun Intent.readControlPointStatus(): ControlPointStatus? = when {
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> getParcelableExtra<ControlPointStatus>("extra.CERTIFICATE_STATUS")
    else -> getParcelableExtra("extra.CERTIFICATE_STATUS", ControlPointStatus::class.java)
}

/**
 * Returns either the certificate read from the charger or the signed certificate sent to the
 * service, depending on which intent it is called on.
 */
fun Intent.readCertificate(): String? = readString("extra.CERTIFICATE")

/**
 * Returns the access point data that the AccessPointRead broadcast wrote as a single string. The
 * AccessPointReadFailed broadcast carries no such extra.
 */
fun Intent.readAccessPoints(): String? = readString("extra.ACCESS_POINT")

/**
 * Link status and link error are written together by the AccessPointLinkStatusResponse broadcast.
 * Either one may read back as null independently of the other.
 */
fun Intent.readWiFiLinkStatus(): WiFiLinkStatus? = when {
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> getParcelableExtra<WiFiLinkStatus>("extra.WIFI_LINK_STATUS")
    else -> getParcelableExtra("extra.WIFI_LINK_STATUS", WiFiLinkStatus::class.java)
}

fun Intent.readWiFiLinkError(): WiFiLinkError? = when {
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> getParcelableExtra<WiFiLinkError>("extra.WIFI_LINK_ERROR")
    else -> getParcelableExtra("extra.WIFI_LINK_ERROR", WiFiLinkError::class.java)
}

fun Intent.readSsid(): String? = readString("extra.SSID")

fun Intent.readPassword(): String? = readString("extra.PASSWORD")

/**
 * One key is shared by the AccessPointSsidWritten, AccessPointPasswordWritten and
 * EndpointUrlWritten broadcasts, so the meaning of the flag depends on the intent's action.
 */
fun Intent.readIsOk(): Boolean = readBool("extra.IS_OK")

/**
 * Progress and total both come from the SignedCertificateWriteProgress broadcast. When either
 * extra is absent it reads as 0, so a receiver computing progress/total can see a zero total.
 */
fun Intent.readProgress(): Int = readInt("extra.PROGRESS", 0)

fun Intent.readTotal(): Int = readInt("extra.TOTAL", 0)

fun Intent.readUrl(): String? = readString("extra.URL")

// Debug log hook; intentionally does nothing.
internal fun ChargerService.Companion.d(msg: String, t: Throwable? = null) {
}

/**
 * Broadcast action strings, matched by receivers that filter on them. Like the action strings,
 * each must be distinct.
 */
val Broadcast.Companion.BROADCAST_UNKNOWN: String
    get() = "broadcast.UNKNOWN"

val Broadcast.Companion.BROADCAST_SCAN_STARTED: String
    get() = "broadcast.SCAN_STARTED"

val Broadcast.Companion.BROADCAST_SCAN_FINISHED: String
    get() = "broadcast.SCAN_FINISHED"

val Broadcast.Companion.BROADCAST_SCAN_RESULT: String
    get() = "broadcast.SCAN_RESULT"

val Broadcast.Companion.BROADCAST_SCAN_ERROR: String
    get() = "broadcast.SCAN_ERROR"

val Broadcast.Companion.BROADCAST_DEVICE_CONNECTING: String
    get() = "broadcast.DEVICE_CONNECTING"

val Broadcast.Companion.BROADCAST_DEVICE_CONNECTED: String
    get() = "broadcast.DEVICE_CONNECTED"

val Broadcast.Companion.BROADCAST_DEVICE_DISCONNECTED: String
    get() = "broadcast.DEVICE_DISCONNECTED"

val Broadcast.Companion.BROADCAST_SERIAL_NUMBER_READ: String
    get() = "broadcast.SERIAL_NUMBER_READ"

val Broadcast.Companion.BROADCAST_STORED_SERIAL_NUMBER_READ: String
    get() = "broadcast.STORED_SERIAL_NUMBER_READ"

val Broadcast.Companion.BROADCAST_CONTROL_POINT_STATUS_READ: String
    get() = "broadcast.CONTROL_POINT_STATUS_READ"

val Broadcast.Companion.BROADCAST_CERTIFICATE_READ: String
    get() = "broadcast.CERTIFICATE_READ"

val Broadcast.Companion.BROADCAST_ACCESS_POINT_READ_FAILED: String
    get() = "broadcast.ACCESS_POINT_READ_FAILED"

val Broadcast.Companion.BROADCAST_ACCESS_POINT_READ: String
    get() = "broadcast.ACCESS_POINT_READ"

val Broadcast.Companion.BROADCAST_ACCESS_POINT_SSID_WRITTEN: String
    get() = "broadcast.ACCESS_POINT_SSID_WRITTEN"

val Broadcast.Companion.BROADCAST_ACCESS_POINT_PASSWORD_WRITTEN: String
    get() = "broadcast.ACCESS_POINT_PASSWORD_WRITTEN"

val Broadcast.Companion.BROADCAST_SIGNED_CERTIFICATE_WRITE_PROGRESS: String
    get() = "broadcast.SIGNED_CERTIFICATE_WRITE_PROGRESS"

val Broadcast.Companion.BROADCAST_CONNECTED_TO_ACCESS_POINT: String
    get() = "broadcast.CONNECTED_TO_ACCESS_POINT"

val Broadcast.Companion.BROADCAST_ACCESS_POINT_LINK_STATUS_RESPONSE: String
    get() = "broadcast.ACCESS_POINT_LINK_STATUS_RESPONSE"

val Broadcast.Companion.BROADCAST_FACTORY_RESET_DONE: String
    get() = "broadcast.FACTORY_RESET_DONE"

val Broadcast.Companion.BROADCAST_ENDPOINT_URL_WRITTEN: String
    get() = "broadcast.ENDPOINT_URL_WRITTEN"

val Broadcast.Companion.BROADCAST_BLUETOOTH_STATE: String
    get() = "broadcast.BLUETOOTH_STATE"

/**
 * Reads the state value that the Broadcast.BluetoothState intent writes under extra.STATE.
 */
fun Intent.readBluetoothState(): Int = readInt("extra.STATE")

/**
 * Encodes a Broadcast as an Intent without sending it and without a target class. A null ScanError
 * errorCode is written as 0, so receivers cannot tell a null code from a real 0. Singleton
 * broadcasts and any type without a branch carry only the action string.
 */
operator fun Broadcast.invoke(): Intent = when (this) {
    is Broadcast.ScanError -> Intent(action).also { intent ->
        intent.writeInt("extra.ERROR_CODE", errorCode ?: 0)
    }
    Broadcast.ScanStarted -> Intent(action)
    Broadcast.ScanFinished -> Intent(action)
    is Broadcast.ScanResult -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_RESULT.list.size", scanResult.size)
        for ((index, value) in scanResult.withIndex()) {
            intent.putExtra("extra.SCAN_RESULT.list.item.$index", value)
        }
    }
    is Broadcast.DeviceConnecting -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
    }
    is Broadcast.DeviceConnected -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
    }
    is Broadcast.DeviceDisconnected -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
    }
    is Broadcast.SerialNumberRead -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
    }
    is Broadcast.StoredSerialNumberRead -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
    }
    is Broadcast.ControlPointStatusRead -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        // The cast to Parcelable? makes Kotlin pick the putExtra(String, Parcelable) overload, so
        // getParcelableExtra can read the status back. A null status is stored as a null extra.
        intent.putExtra("extra.CERTIFICATE_STATUS", status as Parcelable?)
    }
    is Broadcast.CertificateRead -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        intent.writeString("extra.CERTIFICATE", certificate)
    }
    is Broadcast.AccessPointRead -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        intent.writeString("extra.ACCESS_POINT", accessPoint)
    }
    is Broadcast.AccessPointReadFailed -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
    }
    is Broadcast.AccessPointSsidWritten -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        intent.writeBool("extra.IS_OK", isOk)
    }
    is Broadcast.AccessPointPasswordWritten -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        intent.writeBool("extra.IS_OK", isOk)
    }
    is Broadcast.SignedCertificateWriteProgress -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        intent.writeInt("extra.PROGRESS", progress)
        intent.writeInt("extra.TOTAL", total)
    }
    is Broadcast.ConnectedToAccessPoint -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
    }
    is Broadcast.AccessPointLinkStatusResponse -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        // Both values use the Parcelable overload for the same reason as the control point status.
        // Status and error are written even when null, so readWiFiLinkStatus and readWiFiLinkError
        // each return null on their own.
        intent.putExtra("extra.WIFI_LINK_STATUS", status as Parcelable?)
        intent.putExtra("extra.WIFI_LINK_ERROR", error as Parcelable?)
    }
    is Broadcast.FactoryResetDone -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
    }
    is Broadcast.EndpointUrlWritten -> Intent(action).also { intent ->
        intent.putExtra("extra.SCAN_INFO", scanInfo)
        // A null isOk is sent as false, so receivers using readIsOk see an unknown result as a
        // failure.
        intent.writeBool("extra.IS_OK", isOk ?: false)
    }
    is Broadcast.BluetoothState -> Intent(action).also { intent ->
        intent.writeInt("extra.STATE", state)
    }
    else -> Intent(action)
}

/**
 * The service's single exit point for results: it encodes the Broadcast with invoke and hands it
 * to the localBroadcastManager extension. Receivers must therefore be registered with that same
 * manager, filtering on the broadcast action strings above.
 */
internal fun ChargerService.broadcast(broadcast: Broadcast) {
    localBroadcastManager.sendBroadcast(broadcast.invoke())
}

/**
 * Registers this receiver for pairing requests, pairing cancellation (given as a raw action
 * string) and bond state changes, all in one filter. The device involved can then be read from
 * each delivered intent with readBluetoothDevice.
 */
fun BroadcastReceiver.registerBluetoothBondStateReceiver(context: Context) {
    register(
        context,
        IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST)
            .also { filter ->
                filter.addAction("android.bluetooth.device.action.PAIRING_CANCEL")
                filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            }
    )
}

/**
 * Registers this receiver for adapter on/off state changes from the system.
 */
fun BroadcastReceiver.registerBluetoothStateReceiver(context: Context) {
    register(
        context,
        IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
    )
}
