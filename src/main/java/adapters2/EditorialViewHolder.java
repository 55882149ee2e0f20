/*
 * Shows a list of title and subtitle pairs. The outer holder keeps a RecyclerTextsBinding, and the
 * nested EditorialAdapter turns a SpecItem list into rows. onCreateViewHolder inflates one
 * editorial data row and builds a TextPairBinding by hand, and onBindViewHolder copies each item's
 * title and subtitle into it. The item count is read from the same list on every call.
 */
package adapters2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemInflater;

import app.binding.RecyclerTextsBinding;
import app.binding.TextPairBinding;
import app.blocks.SpecItem;

import ferrari.ccp.mobile.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.viewbinding.ViewBindings;

public final class EditorialViewHolder extends RecyclerView.ViewHolder {
    public RecyclerTextsBinding binding;

    public final class EditorialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The list is kept by reference, so changes to it appear only after the adapter is
         * notified.
         */
        public final List<SpecItem> items;

        public final class EditorialItemHolder extends RecyclerView.ViewHolder {
            public TextPairBinding binding;

            public EditorialItemHolder(TextPairBinding textPairBinding) {
                super(textPairBinding.root);
                this.binding = textPairBinding;
            }
        }

        public EditorialAdapter(List<SpecItem> list, Activity activity) {
            this.items = list;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = ItemInflater.inflate(viewGroup, "parent", R.layout.item_race_blocks_editorial_data_item, viewGroup, false);
            // id always holds the ID last looked up, so a failed lookup makes the exception name
            // exactly the missing view. For example, a found subtitle with an absent title reports
            // the title ID.
            int id = R.id.subtitle;
            AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subtitle);
            if (subtitleView != null) {
                id = com.lokalise.sdk.R.id.title;
                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, com.lokalise.sdk.R.id.title);
                if (titleView != null) {
                    TextPairBinding textPairBinding = new TextPairBinding((ConstraintLayout) view, subtitleView, titleView, 0);
                    return new EditorialItemHolder(textPairBinding);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            // A layout without both views cannot be bound, so creation fails loudly instead of
            // producing a half-built holder.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this.items.size();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // The cast holds because onCreateViewHolder returns only EditorialItemHolder, whatever
            // viewType is passed.
            EditorialItemHolder editorialItemHolder = (EditorialItemHolder) viewHolder;
            Intrinsics.checkNotNullParameter(editorialItemHolder, "holder");
            SpecItem specItem = this.items.get(i);
            Intrinsics.checkNotNullParameter(specItem, "EditorialData");
            // text1 receives the title and text2 the subtitle. Both are overwritten on every bind,
            // so a recycled row never keeps old text.
            editorialItemHolder.binding.text1.setText(specItem.getTitle());
            editorialItemHolder.binding.text2.setText(specItem.getSubtitle());
        }
    }

    public EditorialViewHolder(RecyclerTextsBinding recyclerTextsBinding) {
        super(recyclerTextsBinding.root);
        this.binding = recyclerTextsBinding;
    }
}
