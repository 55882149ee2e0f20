/*
 * Renders a list of ServiceItemViewModel rows in a RecyclerView. onCreateViewHolder inflates the
 * item layout, requires ten named child views and wraps them in a MaintenanceContractBinding held
 * by ContractViewHolder. onBindViewHolder copies the date, type and description text into that
 * binding, and isActive() picks the background and the status label. The same items list, held by
 * reference, is read by both getItemCount and onBindViewHolder.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActionClickListener;
import app.viewmodel.ServiceItemViewModel;

import contract.MaintenanceContractBinding;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.view.CarMaintenanceStatusView;

import java.util.List;

import app.resources.StringResources;

public final class MaintenanceContractAdapter extends RecyclerView.Adapter {

    /**
     * Rows to display, kept by reference. Its current size is what getItemCount reports.
     */
    public List<ServiceItemViewModel> items;
    public final kotlin.jvm.functions.Function1<ServiceItemViewModel, kotlin.Unit> onItemClick;

    public MaintenanceContractAdapter(List<ServiceItemViewModel> elements, kotlin.jvm.functions.Function1<? super ServiceItemViewModel, kotlin.Unit> onItemClick) {
        this.items = elements;
        // Unchecked cast that drops the wildcard. A function taking any supertype of
        // ServiceItemViewModel still accepts each row passed to it.
        this.onItemClick = (kotlin.jvm.functions.Function1<ServiceItemViewModel, kotlin.Unit>) onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout's root must be a ConstraintLayout, because the binding constructor casts it.
        View view = ItemInflater.inflate(viewGroup, "parent", R.layout.item_maintenance_contract_adapter, viewGroup, false);
        // Holds the id being looked up, so a missing view can be reported by name
        int missingId = R.id.ic_request_info;
        // Lookups run in a fixed order and stop at the first absent view. missingId is updated
        // just before each lookup, so a layout lacking txt_type fails with a message naming
        // txt_type, after the nine earlier views were all found.
        AppCompatImageView icRequestInfo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ic_request_info);
        if (icRequestInfo != null) {
            missingId = R.id.request_info_container;
            ConstraintLayout requestInfoContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.request_info_container);
            if (requestInfoContainer != null) {
                missingId = R.id.status;
                CarMaintenanceStatusView status = (CarMaintenanceStatusView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.status);
                if (status != null) {
                    missingId = R.id.title_date;
                    AppCompatTextView titleDate = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_date);
                    if (titleDate != null) {
                        missingId = R.id.title_description;
                        AppCompatTextView titleDescription = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_description);
                        if (titleDescription != null) {
                            missingId = R.id.title_type;
                            AppCompatTextView titleType = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_type);
                            if (titleType != null) {
                                missingId = R.id.txt_date;
                                AppCompatTextView txtDate = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_date);
                                if (txtDate != null) {
                                    missingId = R.id.txt_description;
                                    AppCompatTextView txtDescription = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_description);
                                    if (txtDescription != null) {
                                        missingId = R.id.txt_request_info;
                                        AppCompatTextView txtRequestInfo = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_request_info);
                                        if (txtRequestInfo != null) {
                                            missingId = R.id.txt_type;
                                            AppCompatTextView txtType = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_type);
                                            if (txtType != null) {
                                                // Only reached when all ten children exist. The
                                                // binding receives them after the root, in the same
                                                // order they were looked up.
                                                return new ContractViewHolder(new MaintenanceContractBinding((ConstraintLayout) view, icRequestInfo, requestInfoContainer, status, titleDate, titleDescription, titleType, txtDate, txtDescription, txtRequestInfo, txtType));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName gives the full resource name of the
        // id held in missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because this adapter creates no other holder type.
        ContractViewHolder contractViewHolder = (ContractViewHolder) holder;
        ServiceItemViewModel cellViewModel = this.items.get(position);
        contractViewHolder.binding.dateText.setText(cellViewModel.getDate());
        contractViewHolder.binding.typeText.setText(cellViewModel.getType());
        contractViewHolder.binding.descriptionText.setText(cellViewModel.getDescription());
        // Both branches set a background, so a recycled holder always drops the look of the row it
        // showed before.
        if (cellViewModel.isActive()) {
            contractViewHolder.binding.getRoot().setBackground(StringResources.getDrawable(R.drawable.rounded_dialog_maintenance_contract_success));
        } else {
            contractViewHolder.binding.getRoot().setBackground(StringResources.getDrawable(R.drawable.rounded_dialog_maintenance_contract));
        }
        // isActive() feeds both the status flag and the choice between the active and expired
        // titles, so the label matches the state.
        contractViewHolder.binding.statusView.setStatus(cellViewModel.isActive(), StringResources.getString(cellViewModel.isActive() ? R.string.myFerrari_car_maintenance_active_title : R.string.myFerrari_car_maintenance_expired_title));
        // Each bind installs a fresh listener carrying this adapter and the current row. This
        // replaces any listener from an earlier row bound to this holder.
        contractViewHolder.binding.getRoot().setOnClickListener(new app.ui.ActionClickListener(this, cellViewModel));
    }

    @Override
    public final int getItemCount() {
        // Counted from the live list. Positions passed to onBindViewHolder must be valid for it at
        // bind time.
        return this.items.size();
    }

    public final class ContractViewHolder extends RecyclerView.ViewHolder {
        public final MaintenanceContractBinding binding;

        public ContractViewHolder(MaintenanceContractBinding maintenanceContractBinding) {
            super(maintenanceContractBinding.getRoot());
            this.binding = maintenanceContractBinding;
        }
    }
}
