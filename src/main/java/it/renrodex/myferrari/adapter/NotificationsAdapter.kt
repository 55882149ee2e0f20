/*
 * Shows notification rows page by page on top of InfiniteAdapter, which holds the cells and the
 * hasLoadMore flag and says whether each position is a row or the loader. getItemViewType passes
 * on that kind's int code, onCreateViewHolder turns the code back into the matching holder, and
 * onBindViewHolder fills in only the notification rows.
 */
package it.renrodex.myferrari.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.adapter.infinite_loader.InfiniteAdapter
import it.renrodex.myferrari.databinding.ItemLoaderBinding
import it.renrodex.myferrari.databinding.ItemNotificationAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.notifications.ProfileNotification
import it.renrodex.myferrari.model.view_models.NotificationCellData
import it.renrodex.myferrari.util.getColorValue

/**
 * The user's notifications, one row each (title, text, date, icon; unread rows on the light box
 * background), with a loading row at the end while more can load. A tap hands on the notification.
 */
class NotificationsAdapter(
    data: List<NotificationCellData>,
    private val onClick: (ProfileNotification) -> Unit,
) : InfiniteAdapter<NotificationCellData, RecyclerView.ViewHolder>(data) {

    /**
     * The holder keeps its binding so that onBindViewHolder can set the row's views and its click.
     */
    class NotificationHolder(val viewBinding: ItemNotificationAdapterBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * The loader row has nothing to bind, so its binding is not kept.
     */
    class LoaderHolder(viewBinding: ItemLoaderBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Java callers see this setter as showLoadMore(boolean).
     */
    @JvmName("showLoadMore")
    fun setHasLoadMore(hasLoadMore: Boolean) {
        this.hasLoadMore = hasLoadMore
    }

    /** Adds the next page of notifications after those shown. */
    fun appendData(data: List<NotificationCellData>) = add(data)

    /**
     * The kind for the position, a notification row or the trailing loader, goes to RecyclerView
     * as its int viewType.
     */
    override fun getItemViewType(position: Int): Int = getItemViewTypeFor(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (InfiniteAdapter.ViewType.fromInt(viewType)) {
            InfiniteAdapter.ViewType.Loader ->
                LoaderHolder(ItemLoaderBinding.inflate(parent.context.getInflater(), parent, false))
            InfiniteAdapter.ViewType.View ->
                NotificationHolder(ItemNotificationAdapterBinding.inflate(parent.context.getInflater(), parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When there is no cell for the position, nothing is bound. A LoaderHolder also skips the
        // block below because its cast fails.
        val cell = getItem(position) ?: return
        (holder as? NotificationHolder)?.viewBinding?.run {
            title.text = cell.title
            subtitle.text = cell.description
            time.text = cell.date
            val icon = cell.icon
            icNotification.setImageDrawable(icon)
            // When there is no icon, its container is gone and takes no room in the row.
            icNotificationContainer.visibility = if (icon == null) View.GONE else View.VISIBLE
            // Both branches set a colour because holders are reused. A holder that showed an
            // unread cell must go transparent again when it shows a read one.
            root.setBackgroundColor(getColorValue(if (cell.unread) R.color.light_box_background else android.R.color.transparent))
            root.setOnSafeClickListener { onClick(cell.notification) }
        }
    }
}
