/*
 * Events about one drive of a chassis, identified by chassis and driveId.
 */
package it.renrodex.myferrari.core.manager

/**
 * Each subclass passes its own fixed name, so the name string always matches the subclass.
 */
sealed class DriveEvent(val name: String, val chassis: String, val driveId: String) : Event() {
    class DriveAdded(chassis: String, driveId: String) : DriveEvent("DriveAdded", chassis, driveId)
    class DriveRemoved(chassis: String, driveId: String) : DriveEvent("DriveRemoved", chassis, driveId)
    class DriveChanged(chassis: String, driveId: String) : DriveEvent("DriveChanged", chassis, driveId)
}
