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

/**
 * List of car documents. Each row shows two texts and hands its document to ActionClickListener on
 * tap.
 */
public final class DocumentsAdapter extends RecyclerView.Adapter {
    public final List<DocumentFile> documents;
    public final kb.l_2<DocumentFile, xa.n_2> onDocumentClick;
    public DocumentsAdapter(List<DocumentFile> elements, kb.l_2<? super DocumentFile, xa.n_2> onDocumentClick) {
        s1.q_2.i(elements, "elements");
        this.documents = elements;
        this.onDocumentClick = (kb.l_2<DocumentFile, xa.n_2>) onDocumentClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ItemInflater.inflate(parent, "parent", R.layout.item_car_document_adapter, parent, false);
        // missingId is set before each lookup, so the exception names the first absent view:
        // header_separator, ic_icon_document, txt_body, then txt_title.
        int missingId = R.id.header_separator;
        AppCompatImageView appCompatImageView = (AppCompatImageView) d.c_2.i(inflate, R.id.header_separator);
        if (appCompatImageView != null) {
            missingId = R.id.ic_icon_document;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) d.c_2.i(inflate, R.id.ic_icon_document);
            if (appCompatImageView2 != null) {
                missingId = R.id.txt_body;
                AppCompatTextView appCompatTextView = (AppCompatTextView) d.c_2.i(inflate, R.id.txt_body);
                if (appCompatTextView != null) {
                    missingId = R.id.txt_title;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) d.c_2.i(inflate, R.id.txt_title);
                    if (appCompatTextView2 != null) {
                        // The layout root must be a ConstraintLayout or this cast throws.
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
        // RecyclerView only passes holders made by onCreateViewHolder, so this cast holds.
        CarDocumentViewHolder carDocumentViewHolder = (CarDocumentViewHolder) holder;
        s1.q_2.i(carDocumentViewHolder, "holder");
        DocumentFile documentFile = this.documents.get(position);
        s1.q_2.i(documentFile, "document");
        carDocumentViewHolder.binding.subtitle.setText(documentFile.getTitle());
        carDocumentViewHolder.binding.title.setText(documentFile.getSubititle());
        // A new listener replaces the previous one on each bind, so a recycled row's tap carries
        // the document now at its position.
        carDocumentViewHolder.binding.getRoot().setOnClickListener(new ActionClickListener( this, documentFile));
    }

    public final class CarDocumentViewHolder extends RecyclerView.ViewHolder {

        public static final int LAYOUT_TYPE = 0;
        public TitleSubtitleBinding binding;

        public CarDocumentViewHolder(TitleSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
