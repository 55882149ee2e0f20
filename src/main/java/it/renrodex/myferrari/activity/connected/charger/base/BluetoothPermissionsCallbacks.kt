package it.renrodex.myferrari.activity.connected.charger.base

/**
 * The answer to the Bluetooth permissions a charger screen asks for on start: once they are
 * granted, the screen goes on ([ChargerBaseActivity.onPermissionsGranted]); refused, it stays as it
 * is and asks again on its next start. One per group of permissions the Android release needs.
 */
open class BluetoothPermissionsCallback(private val activity: ChargerBaseActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) activity.onPermissionsGranted()
    }
}

/** Android 12 and later: scan and connect. */
class BluetoothPermissionsSdk31Callback(activity: ChargerBaseActivity) : BluetoothPermissionsCallback(activity)

/** Android 10 and 11: fine location. */
class BluetoothPermissionsSdk29Callback(activity: ChargerBaseActivity) : BluetoothPermissionsCallback(activity)

/** Android 9 and earlier: coarse location. */
class BluetoothPermissionsLegacyCallback(activity: ChargerBaseActivity) : BluetoothPermissionsCallback(activity)
