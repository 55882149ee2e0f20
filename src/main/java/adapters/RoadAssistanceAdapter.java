/*
 * Lists road assistance phone numbers in a RecyclerView, one row per entry. onCreateViewHolder
 * inflates item_road_assistance_adapter and looks up its three required children in order,
 * building a DealerItemBinding only when all three are found. onBindViewHolder writes the entry's
 * title and number into the row and attaches a click listener built from the adapter and that
 * entry.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.DealerItemBinding;
import app.model.RoadAssistancePhoneNumber;
import app.ui.ActionClickListener;

import ferrari.ccp.mobile.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RoadAssistanceAdapter extends RecyclerView.Adapter<RoadAssistanceAdapter.RoadAssistanceViewHolder> {
    public final Function1<RoadAssistancePhoneNumber, Unit> onPhoneClick;
    public List<RoadAssistancePhoneNumber> phoneNumbers;

    public int getItemCount() {
        return this.phoneNumbers.size();
    }

    public RoadAssistanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ItemInflater.inflate(parent, "parent", R.layout.item_road_assistance_adapter, parent, false);
        // missingId is set to each view's id before that view is looked up, so on failure it names
        // the first view that was not found.
        int missingId = R.id.ic_phone;
        AppCompatImageButton icPhone = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ic_phone);
        if (icPhone != null) {
            missingId = R.id.phone;
            AppCompatTextView phone = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.phone);
            if (phone != null) {
                // The title id comes from the lokalise SDK's R class rather than the app's own R.
                missingId = com.lokalise.sdk.R.id.title;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, com.lokalise.sdk.R.id.title);
                if (title != null) {
                    DealerItemBinding binding = new DealerItemBinding((ConstraintLayout) view, icPhone, phone, title);
                    return new RoadAssistanceViewHolder(binding);
                }
            }
        }
        // Example: if ic_phone and phone are found but title is absent, the message names the
        // title resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void onBindViewHolder(RoadAssistanceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position indexes phoneNumbers directly, because there is no filtered list.
        RoadAssistancePhoneNumber phoneNumber = this.phoneNumbers.get(position);
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        holder.binding.title.setText(phoneNumber.getTitle());
        holder.binding.phone.setText(phoneNumber.getNumber());
        // The listener is rebuilt on each bind with the current entry, so a recycled row reports
        // the number it now shows.
        holder.binding.getRoot().setOnClickListener(new ActionClickListener(this, phoneNumber));
    }

    public RoadAssistanceAdapter(List<RoadAssistancePhoneNumber> phoneNumbers, Function1<? super RoadAssistancePhoneNumber, Unit> onPhoneClick) {
        // Neither argument is null-checked; a null list fails later, in getItemCount.
        this.phoneNumbers = phoneNumbers;
        this.onPhoneClick = (Function1<RoadAssistancePhoneNumber, Unit>) onPhoneClick;
    }

    public final class RoadAssistanceViewHolder extends RecyclerView.ViewHolder {
        public DealerItemBinding binding;

        public RoadAssistanceViewHolder(DealerItemBinding dealerItemBinding) {
            super(dealerItemBinding.getRoot());
            this.binding = dealerItemBinding;
        }
    }
}
