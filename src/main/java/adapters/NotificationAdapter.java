/*
 * Shows notification rows in a RecyclerView and lets the caller append more. addItems appends only
 * the incoming entries that are not already present and reports the inserted range to
 * RecyclerView, and setLoadingMore records a flag. getItemViewType returns 2 for every position,
 * so onCreateViewHolder builds NotificationViewHolder rows with NotificationItemBinding.
 * onBindViewHolder fills them with the title, description, date, an unread background and an
 * optional icon.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import it.renrodex.myferrari.databinding.ItemLoaderBinding;
import app.binding.NotificationItemBinding;
import app.ui.ActionClickListener;
import app.viewmodel.NotificationCellViewModel;

import ferrari.ccp.mobile.R;

import java.util.List;

import app.resources.StringResources;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts false and is written only through setLoadingMore.
     */
    public boolean loadingMore;
    /**
     * Must be a mutable list, because addItems calls addAll on it. The reference is final but the
     * contents grow.
     */
    public final List<NotificationCellViewModel> items;
    public final kotlin.jvm.functions.Function1<NotificationCellViewModel, kotlin.Unit> onItemClick;

    public NotificationAdapter(List<NotificationCellViewModel> items, kotlin.jvm.functions.Function1<? super NotificationCellViewModel, kotlin.Unit> onItemClick) {
        this.items = items;
        this.onItemClick = (kotlin.jvm.functions.Function1<NotificationCellViewModel, kotlin.Unit>) onItemClick;
    }

    /**
     * minus keeps each element of list that equals no element of items, including duplicates
     * within list. Example: items [A, B] and list [B, C, D] give newItems [C, D]. positionStart is
     * then 2, so rows 2 and 3 are reported as inserted, and with nothing new the range has length
     * zero.
     */
    public final void addItems(List<NotificationCellViewModel> list) {
        // The result of CollectionsKt.minus is what gets appended and counted. The incoming list itself is
        // not added.
        List newItems = kotlin.collections.CollectionsKt.minus(list, items);
        // Captured before addAll, so it is the index of the first appended row.
        int positionStart = items.size();
        items.addAll(newItems);

        // Must follow addAll, because RecyclerView expects the adapter's count to already include
        // the new rows.
        notifyItemRangeInserted(positionStart, newItems.size());
    }

    public final void setLoadingMore(boolean loadingMore) {
        // Setting the value it already holds returns without writing.
        if (this.loadingMore == loadingMore) {
            return;
        }
        this.loadingMore = loadingMore;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 2 builds a notification row. Any other type builds a loader row in BasicViewHolder.
        if (viewType == 2) {
            NotificationItemBinding notificationBinding = NotificationItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new NotificationViewHolder(notificationBinding);
        }
        ItemLoaderBinding loadingBinding = ItemLoaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new BasicViewHolder(loadingBinding);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row is a notification row
        return 2;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is fetched before the holder type is checked, so position must be valid for
        // items even when a loader holder is bound.
        NotificationCellViewModel item = items.get(position);
        if (holder instanceof NotificationViewHolder) {
            NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
            ((AppCompatTextView) notificationViewHolder.binding.fourth).setText(item.getTitle());
            ((AppCompatTextView) notificationViewHolder.binding.third).setText(item.getDescription());
            ((AppCompatTextView) notificationViewHolder.binding.second).setText(item.getDate());
            // The background is set on every bind, lightBoxBackground for unread and transparent
            // otherwise, so a reused row drops the previous item's highlight. The icon container
            // below is likewise hidden whenever getIcon() is null and shown otherwise.
            notificationViewHolder.binding.getRoot().setBackgroundColor(StringResources.getColor(item.getUnread() ? R.color.lightBoxBackground : android.R.color.transparent));
            ((AppCompatImageButton) notificationViewHolder.binding.leading).setImageDrawable(item.getIcon());
            ((FrameLayout) notificationViewHolder.binding.first).setVisibility(item.getIcon() == null ? View.GONE : View.VISIBLE);
            // A fresh listener carrying this adapter and the current item replaces the one from
            // the holder's previous row.
            notificationViewHolder.binding.getRoot().setOnClickListener(new ActionClickListener(this, item));
        }
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final NotificationItemBinding binding;

        public NotificationViewHolder(NotificationItemBinding notificationItemBinding) {
            super(notificationItemBinding.getRoot());
            this.binding = notificationItemBinding;
        }
    }
}
