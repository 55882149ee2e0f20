/*
 * Lists calendar documents of one CalendarMediaType as tappable rows, each showing the document's
 * label and an icon chosen by that type. The type is fixed at construction, so every row gets the
 * same icon. onCreateViewHolder builds rows from the calendar media layout, finds the icon and
 * title views and wraps them in DocumentViewHolder. onBindViewHolder sets the label and icon, then
 * attaches an ActionClickListener built from this adapter and the document.
 */
package adapters;

import it.renrodex.myferrari.adapter.CalendarMediaType;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import it.renrodex.myferrari.databinding.ItemCalendarMediaBinding;
import app.model.CalendarDocument;
import app.ui.ActionClickListener;

import ferrari.ccp.mobile.R;

import app.resources.StringResources;

import java.util.List;

public final class DocumentAdapter extends RecyclerView.Adapter {

    public final List<CalendarDocument> documents;
    public final kotlin.jvm.functions.Function1<CalendarDocument, kotlin.Unit> onAdapterClick;
    public final CalendarMediaType type;

    public DocumentAdapter(CalendarMediaType type, List<CalendarDocument> documents, kotlin.jvm.functions.Function1<? super CalendarDocument, kotlin.Unit> onAdapterClick) {
        // Only onAdapterClick is checked here; type and documents are stored unchecked, so a null
        // list fails later in getItemCount.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAdapterClick, "onAdapterClick");
        this.type = type;
        this.documents = documents;
        this.onAdapterClick = (kotlin.jvm.functions.Function1<CalendarDocument, kotlin.Unit>) onAdapterClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ItemInflater.inflate(parent, "parent", R.layout.item_calendar_media, parent, false);
        // The lookups use IDs from com.lokalise.sdk.R rather than the app's R class, and missingId
        // names the view that was absent when an exception is thrown.
        int missingId = com.lokalise.sdk.R.id.icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.icon);
        if (appCompatImageView != null) {
            missingId = com.lokalise.sdk.R.id.title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.title);
            if (appCompatTextView != null) {
                // Unlike the other adapters' bindings, this one takes the root first, then the
                // icon, then the title.
                return new DocumentViewHolder(new ItemCalendarMediaBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates DocumentViewHolder.
        DocumentViewHolder viewHolder = (DocumentViewHolder) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "holder");
        CalendarDocument document =  documents.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(document, "document");
        viewHolder.binding.title.setText(document.getLabel());
        // Relies on CalendarMediaType order: ordinal 0 (Video) shows ic_play and 1 (Document) shows
        // ic_download_dark. Reordering the enum swaps the icons.
        int ordinal = this.type.ordinal();
        if (ordinal == 0) {
            viewHolder.binding.icon.setImageDrawable(StringResources.getDrawable(R.drawable.ic_play));
        } else if (ordinal == 1) {
            viewHolder.binding.icon.setImageDrawable(StringResources.getDrawable(R.drawable.ic_download_dark));
        }
        // A new listener is set on every bind, replacing the one left from the row's previous
        // position, so a tap carries the document now shown.
        viewHolder.binding.getRoot().setOnClickListener(new ActionClickListener( this, document));
    }

    /**
     * Holds the calendar media binding so onBindViewHolder can set the title and icon directly.
     */
    public final class DocumentViewHolder extends RecyclerView.ViewHolder {

        public static final int LAYOUT_TYPE = 0;
        public ItemCalendarMediaBinding binding;

        public DocumentViewHolder(ItemCalendarMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
