package unnamed

import it.renrodex.myferrari.model.view_models.EventNotificationCellData

/** The event's notifications list: its rows only show the notifications, a tap on one does nothing. */
object NoOpCellListener : (EventNotificationCellData) -> Unit {
    override fun invoke(cell: EventNotificationCellData) {}
}
