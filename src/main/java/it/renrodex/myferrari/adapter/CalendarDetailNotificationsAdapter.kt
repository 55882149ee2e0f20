/*
 * Lists EventNotificationCellData rows in a RecyclerView and passes the tapped row to
 * adapterOnClick. Each bind hides the notification icon container, forces all three texts to white
 * and picks the row background from the wrapped notification's status.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemNotificationAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.model.notifications.NotificationInfo
import it.renrodex.myferrari.model.view_models.EventNotificationCellData
import it.renrodex.myferrari.util.getColorValue

class CalendarDetailNotificationsAdapter(
    val elements: List<EventNotificationCellData>,
    val adapterOnClick: (EventNotificationCellData) -> Unit
) : RecyclerView.Adapter<CalendarDetailNotificationsAdapter.NotificationsHolder>() {
    inner class NotificationsHolder(   val viewBinding: ItemNotificationAdapterBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(notification: EventNotificationCellData) {
            with(viewBinding) {
                // Hidden on every bind, so no row in this list shows the icon container.
                icNotificationContainer.gone()
                title.text = notification.title
                title.setTextColor(getColorValue(R.color.white))
                subtitle.text = notification.body
                subtitle.setTextColor(getColorValue(R.color.white))
                time.text = notification.date
                time.setTextColor(getColorValue(R.color.white))
                // Only Status.Read gives a transparent background; any other status gets
                // light_box_background, so rows not yet read stand out.
                root.setBackgroundColor(getColorValue(if (notification.notification.status == NotificationInfo.Status.Read) android.R.color.transparent else R.color.light_box_background))
                // Set on each bind so that a reused holder reports the item it currently shows
                // rather than the one it was first bound to.
                root.setOnClickListener {
                    adapterOnClick(notification)
                }
            }
        }

    }

    override fun onBindViewHolder(holder: NotificationsHolder, position: Int) {
        with(holder) {
            if (this != null)
                bind(elements[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsHolder {
        val view = parent.context?.let {
            ItemNotificationAdapterBinding.inflate(it.getInflater(), parent, false)
        }
        // Inflated with attachToParent false because RecyclerView adds the row to the parent
        // itself.
        return NotificationsHolder(view!!)
    }

    override fun getItemCount(): Int {
        return elements.size
    }
}
