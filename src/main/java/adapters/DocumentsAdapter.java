/*
 * Lists document files as rows with a title, a body text and two images, and keeps onDocumentClick
 * as the caller's tap callback. onCreateViewHolder inflates the car document row, requires four
 * child views by ID and packs them with the root into a TitleSubtitleBinding held by
 * CarDocumentViewHolder. onBindViewHolder fills the two text views from the DocumentFile at that
 * position. It then attaches an ActionClickListener built from this adapter and the file.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitleSubtitleBinding;
import app.viewmodel.DocumentFile;
import app.ui.ActionClickListener;

import ferrari.ccp.mobile.R;

import java.util.List;

public final class DocumentsAdapter extends RecyclerView.Adapter {
    public final List<DocumentFile> documents;
    public final kotlin.jvm.functions.Function1<DocumentFile, kotlin.Unit> onDocumentClick;
    public DocumentsAdapter(List<DocumentFile> elements, kotlin.jvm.functions.Function1<? super DocumentFile, kotlin.Unit> onDocumentClick) {
        // elements must be non-null; onDocumentClick is stored without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elements, "elements");
        this.documents = elements;
        this.onDocumentClick = (kotlin.jvm.functions.Function1<DocumentFile, kotlin.Unit>) onDocumentClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ItemInflater.inflate(parent, "parent", R.layout.item_car_document_adapter, parent, false);
        // The lookups run in a fixed order: header_separator, ic_icon_document, txt_body,
        // txt_title. If several views are absent, the exception names the first one in that order.
        int missingId = R.id.header_separator;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.header_separator);
        if (appCompatImageView != null) {
            missingId = R.id.ic_icon_document;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ic_icon_document);
            if (appCompatImageView2 != null) {
                missingId = R.id.txt_body;
                AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.txt_body);
                if (appCompatTextView != null) {
                    missingId = R.id.txt_title;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.txt_title);
                    if (appCompatTextView2 != null) {
                        // The root must be a ConstraintLayout. The views are passed in lookup
                        // order: separator image, document icon, body text, then title text.
                        return new CarDocumentViewHolder(new TitleSubtitleBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, 0));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        return this.documents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CarDocumentViewHolder.
        CarDocumentViewHolder carDocumentViewHolder = (CarDocumentViewHolder) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carDocumentViewHolder, "holder");
        DocumentFile documentFile = this.documents.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentFile, "document");
        // getTitle fills the binding's subtitle view and getSubititle fills its title view. Which
        // on-screen text each one reaches depends on how TitleSubtitleBinding maps txt_body and
        // txt_title.
        carDocumentViewHolder.binding.subtitle.setText(documentFile.getTitle());
        carDocumentViewHolder.binding.title.setText(documentFile.getSubititle());
        // The listener is replaced on every bind, so it always carries the file shown at this
        // position.
        carDocumentViewHolder.binding.getRoot().setOnClickListener(new ActionClickListener( this, documentFile));
    }

    /**
     * Keeps the TitleSubtitleBinding so each bind can reach the text views without new lookups.
     */
    public final class CarDocumentViewHolder extends RecyclerView.ViewHolder {

        public static final int LAYOUT_TYPE = 0;
        public TitleSubtitleBinding binding;

        public CarDocumentViewHolder(TitleSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
