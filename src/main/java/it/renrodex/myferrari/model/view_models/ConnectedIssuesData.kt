/*
 * Flattens a car's connected issues, alerts and notifications into one list of rows, in that
 * order, and keeps the last built list in cellViewModels.
 */
package it.renrodex.myferrari.model.view_models

import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.alerts
import it.renrodex.myferrari.model.garage.notifications

class ConnectedIssuesData(val car: Car) {

    /**
     * Searches only car.issues.all, so it returns -1 when issues or all is null or no id matches;
     * the index matches a row index because issues come first.
     */
    fun getPositionByIssueId(issueId: String): Int {
        return car.issues?.all?.indexOfFirst { it.id == issueId } ?: (-1)
    }

    fun issues(): List<ConnectedIssueCellData> {
        val data = mutableListOf<ConnectedIssueCellData>()
        car.issues?.all?.forEach {
            data.add(ConnectedIssueCellData(
                type = CarIssueType.ConnectedCarIssue,
                title = it.title,
                description = it.caption ?: "",
                icon = it.ccIcon
            ))
        }

        car.alerts.forEach {
            data.add(ConnectedIssueCellData(
                type = CarIssueType.CarAlert,
                title = it.title,
                description = it.body,
                icon = it.icon
            ))
        }

        // Notifications are tagged CarAlert too, so type does not tell them apart from alerts.
        car.notifications.forEach {
            data.add(ConnectedIssueCellData(
                type = CarIssueType.CarAlert,
                title = it.title,
                description = it.body,
                icon = it.icon
            ))
        }
        cellViewModels = data

        return data
    }

    var cellViewModels: List<ConnectedIssueCellData> = emptyList()
}
