/*
 * Lists requests in a RecyclerView using a notification-style row. onCreateViewHolder picks the
 * row type from the view type: type 2 builds a RequestViewHolder, and anything else builds a
 * BasicViewHolder from a loader layout. onBindViewHolder fills only RequestViewHolder rows,
 * copying title, description and date into the binding. The active flag is stored but is not read
 * by any code in this class.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import it.renrodex.myferrari.databinding.ItemLoaderBinding;
import app.binding.NotificationItemBinding;
import app.ui.ActionClickListener;
import app.viewmodel.RequestCellViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set only through setActive; no method here reads it.
     */
    public boolean active;
    public final Function1<RequestCellViewModel, Unit> onRequestClick;
    public final List<RequestCellViewModel> requests;

    public int getItemCount() {
        return this.requests.size();
    }

    /**
     * Always 2, equal to RequestViewHolder.VIEW_TYPE, so every row takes the notification branch.
     * The ItemLoaderBinding branch runs only for another view type.
     */
    public int getItemViewType(int position) {
        return 2;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Compares against RequestViewHolder.VIEW_TYPE, which equals the value getItemViewType
        // returns.
        if (viewType == RequestViewHolder.VIEW_TYPE) {
            NotificationItemBinding inflate = NotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RequestViewHolder(inflate);
        }
        ItemLoaderBinding inflate2 = ItemLoaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BasicViewHolder(inflate2);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RequestViewHolder requestViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The request is fetched for every holder, but only a RequestViewHolder uses it.
        RequestCellViewModel request = this.requests.get(position);
        // A holder of any other class falls through with nothing bound and keeps its inflated
        // loader layout.
        if (holder instanceof RequestViewHolder) {
            requestViewHolder = (RequestViewHolder) holder;
        } else {
            requestViewHolder = null;
        }
        if (requestViewHolder != null) {
            Intrinsics.checkNotNullParameter(request, "request");
            ((AppCompatTextView) requestViewHolder.binding.fourth).setText(request.getTitle());
            ((AppCompatTextView) requestViewHolder.binding.third).setText(request.getDescription());
            ((AppCompatTextView) requestViewHolder.binding.second).setText(request.getDate());
            ((FrameLayout) requestViewHolder.binding.first).setVisibility(View.GONE);
            // The listener is rebuilt per bind with the current request, so a recycled row reports
            // the request it now shows.
            requestViewHolder.binding.getRoot().setOnClickListener(new ActionClickListener(this, request));
        }
    }

    public RequestAdapter(List<RequestCellViewModel> requests, Function1<? super RequestCellViewModel, Unit> adapterOnClick) {
        Intrinsics.checkNotNullParameter(adapterOnClick, "adapterOnClick");
        // requests is not null-checked here, unlike the click callback, and getItemCount reads it
        // directly.
        this.requests = requests;
        this.onRequestClick = (Function1<RequestCellViewModel, Unit>) adapterOnClick;
    }

    public final void setActive(boolean active) {
        // Assigning the same value returns early, leaving the field untouched.
        if (this.active == active) {
            return;
        }
        this.active = active;
    }

    public final class RequestViewHolder extends RecyclerView.ViewHolder {
        public final NotificationItemBinding binding;
        /**
         * Matches the fixed view type from getItemViewType, and so chooses this holder in
         * onCreateViewHolder.
         */
        private static final int VIEW_TYPE = 2;

        public RequestViewHolder(NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
