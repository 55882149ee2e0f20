/*
 * Shows each enquiry subject as a single title row in a RecyclerView, building the row binding by
 * hand from the inflated layout and attaching a click listener per row.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import it.renrodex.myferrari.databinding.ItemEnquiryAdapterBinding;
import app.ui.ActionClickListener;
import app.viewmodel.EnquirySubject;

import ferrari.ccp.mobile.R;

import java.util.List;

public final class EnquiryAdapter extends RecyclerView.Adapter {
    /**
     * Read on every count and bind, so a replaced or changed list shows only after RecyclerView is
     * notified.
     */
    public List<? extends EnquirySubject> enquiries;

    public final kotlin.jvm.functions.Function1<EnquirySubject, kotlin.Unit> onEnquiryClick;

    public final class EnquiryViewHolder extends RecyclerView.ViewHolder {
        public ItemEnquiryAdapterBinding binding;

        public EnquiryViewHolder(ItemEnquiryAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public EnquiryAdapter(List<? extends EnquirySubject> enquiries, kotlin.jvm.functions.Function1<? super EnquirySubject, kotlin.Unit> onEnquiryClick) {
        this.enquiries = enquiries;
        this.onEnquiryClick = (kotlin.jvm.functions.Function1<EnquirySubject, kotlin.Unit>) onEnquiryClick;
    }

    @Override
    public int getItemCount() {
        return this.enquiries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The title view is required: when it is missing from the layout, creation fails with a
        // NullPointerException naming its resource.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enquiry_adapter, parent, false);
        AppCompatTextView title = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.lokalise.sdk.R.id.title);
        if (title == null) {
            String resourceName = view.getResources().getResourceName(com.lokalise.sdk.R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ItemEnquiryAdapterBinding binding = new ItemEnquiryAdapterBinding((ConstraintLayout) view, title);
        return new EnquiryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EnquiryViewHolder enquiryHolder = (EnquiryViewHolder) holder;
        // Position indexes the list directly, since this adapter has no header rows.
        EnquirySubject enquiry = this.enquiries.get(position);
        enquiryHolder.binding.title.setText(enquiry.getPickerTitle());
        ViewGroup root = enquiryHolder.binding.getRoot();
        // A new listener per bind receives this adapter and the enquiry at this position,
        // replacing any listener left on a recycled row.
        root.setOnClickListener(new ActionClickListener(this, enquiry));
    }
}
