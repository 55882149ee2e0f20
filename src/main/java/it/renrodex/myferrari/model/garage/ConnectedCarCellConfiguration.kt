/*
 * Groups the values for a connected car's garage cell; @Parcelize generates the Parcelable code so
 * an instance can pass through a Bundle.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable
import it.renrodex.myferrari.model.connected.Issue
import kotlinx.parcelize.Parcelize

/**
 * Only fuelLevel and batteryIssueType may be null.
 */
@Parcelize
data class ConnectedCarCellConfiguration(
    val distanceToEmpty: Pair<String, String>,
    val fuelLevel: Int?,
    val batteryVoltage: String,
    val privacyMode: Boolean,
    val batteryIssueType: Issue.IssueType?,
    val isHybrid: Boolean,
    val isCharging: Boolean,
    val chargingLevel: Int,
    val chargingPercentage: String,
    val lastUpdate: String,
    val needsUpdate: Boolean,
) : Parcelable
