/*
 * Serializable cell info line: nothing, or an alert or notification title.
 */
package app.viewmodel

import java.io.Serializable

sealed class CarInfo:Serializable {
    object NoInfo: CarInfo()
    data class Alert(val value: String) : CarInfo()
    data class Notification(val value: String) : CarInfo()
}
