/*
 * Shows race pages in a RecyclerView as large cards, each with a title and an optional cover
 * image. onBindViewHolder sets the title, then either loads the cover with Glide from a resource
 * id or clears the image view, and attaches a click listener built from the adapter and that page.
 * Item ids are the row positions.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LargeLinkItemBinding;
import app.ui.ActionClickListener;
import app.viewmodel.RacePageViewModel;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TitleImageAdapter extends RecyclerView.Adapter<TitleImageAdapter.TitleImageViewHolder> {
    public final Function1<RacePageViewModel, Unit> onItemClick;
    public List<RacePageViewModel> items;

    public int getItemCount() {
        return this.items.size();
    }

    public long getItemId(int position) {
        // The id is the position itself, so a row's id changes whenever items are inserted or
        // removed before it.
        return position;
    }

    public TitleImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attach is false because RecyclerView adds the card itself.
        LargeLinkItemBinding inflate = LargeLinkItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TitleImageViewHolder(inflate);
    }

    public void onBindViewHolder(TitleImageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RacePageViewModel data = this.items.get(position);
        Intrinsics.checkNotNullParameter(data, "data");
        holder.binding.title.setText(data.getTitle());
        // The cover is loaded as a resource id. When it is null, any earlier load is cleared and the
        // cover view is left empty.
        Number cover = data.getImage();
        if (cover != null) {
            // Glide's load(Integer) overload treats its argument as a drawable resource id, so the
            // Number is first narrowed with intValue().
            Glide.with(holder.binding.card).load(Integer.valueOf(cover.intValue())).into(holder.binding.coverImage);
        } else {
            Glide.with(holder.binding.card).clear(holder.binding.coverImage);
            // Clearing the Glide request alone can leave the old drawable, so the view is emptied
            // as well and a recycled card shows no cover.
            holder.binding.coverImage.setImageDrawable(null);
        }
        // The listener goes on the card, which is also the holder's root view.
        holder.binding.card.setOnClickListener(new ActionClickListener(this, data));
    }

    public TitleImageAdapter(List<RacePageViewModel> items, Function1<? super RacePageViewModel, Unit> onItemClick) {
        this.items = items;
        this.onItemClick = (Function1<RacePageViewModel, Unit>) onItemClick;
    }

    public final class TitleImageViewHolder extends RecyclerView.ViewHolder {
        public LargeLinkItemBinding binding;

        public TitleImageViewHolder(LargeLinkItemBinding largeLinkItemBinding) {
            // The card view is the holder's root, so RecyclerView lays out and recycles the card
            // directly.
            super(largeLinkItemBinding.card);
            this.binding = largeLinkItemBinding;
        }
    }
}
