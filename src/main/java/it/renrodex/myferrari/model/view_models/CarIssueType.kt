/*
 * Parcelable tag telling car alerts, connected-car issues and charger issues apart.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CarIssueType : Parcelable {
    CarAlert,
    ConnectedCarIssue,
    ChargerIssue
}
