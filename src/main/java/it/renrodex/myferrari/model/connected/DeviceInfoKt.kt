/*
 * Maps a DataItem's type string to a DeviceInfo variant. Only three types are recognised; any
 * other type is printed to stdout and yields null.
 */
@file:JvmName("DeviceInfoKt")

package it.renrodex.myferrari.model.connected

val DataItem.device: DeviceInfo?
    get() = when (this.type) {
        "device-last-contact" -> DeviceInfo.DeviceLastContact(this)
        "network-type" -> DeviceInfo.Network(this)
        "network-strength" -> DeviceInfo.NetworkStrength(this)
        else -> {
            println("Missing type ${this.type}")
            null
        }
    }
