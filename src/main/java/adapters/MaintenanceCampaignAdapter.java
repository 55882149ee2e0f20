/*
 * Renders a list of CampaignViewModel rows in a RecyclerView. onCreateViewHolder inflates the item
 * layout, looks up every required child view by id and wraps them in an
 * ItemMaintenanceCampaignAdapterBinding held by CampaignViewHolder. onBindViewHolder then fills
 * that binding from the row at the given position, and getExecuted() picks the background,
 * colours, status label and whether the request-info area shows. items is read on every
 * getItemCount and onBindViewHolder call, so the list's current contents decide what is shown.
 */
package adapters;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import it.renrodex.myferrari.databinding.ItemMaintenanceCampaignAdapterBinding;
import app.ui.ActionClickListener;
import app.viewmodel.CampaignViewModel;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.view.CarMaintenanceStatusView;

import java.util.List;

import app.resources.StringResources;

public final class MaintenanceCampaignAdapter extends RecyclerView.Adapter {

    /**
     * The rows to display, kept by reference and not copied, so changes to the caller's list are
     * seen on the next count or bind.
     */
    public List<CampaignViewModel> items;
    /**
     * The click callback given at construction. It is a public field, so the row listener, which
     * is built from this adapter, can reach it.
     */
    public final kotlin.jvm.functions.Function1<CampaignViewModel, kotlin.Unit> onItemClick;

    public MaintenanceCampaignAdapter(List<CampaignViewModel> elements, kotlin.jvm.functions.Function1<? super CampaignViewModel, kotlin.Unit> onItemClick) {
        this.items = elements;
        // The wildcard is removed by an unchecked cast. A function that accepts a supertype of
        // CampaignViewModel still accepts every CampaignViewModel it is given.
        this.onItemClick = (kotlin.jvm.functions.Function1<CampaignViewModel, kotlin.Unit>) onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflated root must be a ConstraintLayout, because the binding constructor below
        // casts it to one.
        View view = ItemInflater.inflate(viewGroup, "parent", R.layout.item_maintenance_campaign_adapter, viewGroup, false);
        // Holds the id being looked up, so a missing view can be reported by name
        int missingId = R.id.ic_request_info;
        // findChildViewById returns null when no child has the id. The first null ends the chain
        // and falls through to the error below, with missingId still naming that view. For
        // example, if title is absent, missingId was set to R.id.title just before its lookup, so
        // the message names title.
        AppCompatImageView icRequestInfo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ic_request_info);
        if (icRequestInfo != null) {
            missingId = R.id.request_info_container;
            ConstraintLayout requestInfoContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.request_info_container);
            if (requestInfoContainer != null) {
                missingId = R.id.status;
                CarMaintenanceStatusView status = (CarMaintenanceStatusView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.status);
                if (status != null) {
                    missingId = R.id.title;
                    AppCompatTextView title = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        missingId = R.id.title_date;
                        AppCompatTextView titleDate = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_date);
                        if (titleDate != null) {
                            missingId = R.id.title_description;
                            AppCompatTextView titleDescription = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_description);
                            if (titleDescription != null) {
                                missingId = R.id.title_number;
                                AppCompatTextView titleNumber = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_number);
                                if (titleNumber != null) {
                                    missingId = R.id.txt_date;
                                    AppCompatTextView txtDate = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_date);
                                    if (txtDate != null) {
                                        missingId = R.id.txt_description;
                                        AppCompatTextView txtDescription = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_description);
                                        if (txtDescription != null) {
                                            missingId = R.id.txt_number;
                                            AppCompatTextView txtNumber = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_number);
                                            if (txtNumber != null) {
                                                missingId = R.id.txt_request_info;
                                                AppCompatTextView txtRequestInfo = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_request_info);
                                                if (txtRequestInfo != null) {
                                                    // Only reached when all eleven children were found.
                                                    // The binding constructor takes them in its own
                                                    // order, with txtDescription second and txtNumber
                                                    // fourth, not in the order they were looked up.
                                                    return new CampaignViewHolder(new ItemMaintenanceCampaignAdapterBinding((ConstraintLayout) view, txtDescription, icRequestInfo, txtNumber, requestInfoContainer, status, title, titleDate, titleDescription, titleNumber, txtDate, txtRequestInfo));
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
        }
        // Runs only after a failed lookup. getResourceName turns the numeric id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throwing here means no holder is ever created with a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder in this adapter returns only
        // CampaignViewHolder or throws.
        CampaignViewHolder campaignViewHolder = (CampaignViewHolder) holder;
        CampaignViewModel cellViewModel = this.items.get(position);
        campaignViewHolder.binding.txtDate.setText(cellViewModel.getDate());
        campaignViewHolder.binding.number.setText(cellViewModel.getNumber());
        campaignViewHolder.binding.description.setText(cellViewModel.getDescription());
        // Visibility is set in both directions because holders are reused. A row that showed an
        // executed campaign must become visible again when it is rebound to one that was not
        // executed.
        campaignViewHolder.binding.requestInfoContainer.setVisibility(cellViewModel.getExecuted() ? View.GONE : View.VISIBLE);
        // The status view gets the executed flag together with a label chosen from that same flag,
        // so the two always agree.
        campaignViewHolder.binding.status.setStatus(cellViewModel.getExecuted(), StringResources.getString(cellViewModel.getExecuted() ? R.string.myFerrari_car_maintenance_executed_title : R.string.myFerrari_car_maintenance_notExecuted_title));
        GradientDrawable drawable = null;
        if (cellViewModel.getExecuted()) {
            // The executed look is applied here. Every property changed in this branch is also set
            // in the else branch, so a recycled row never keeps the other state's background or
            // colours.
            campaignViewHolder.binding.getRoot().setBackground(StringResources.getDrawable(R.drawable.rounded_dialog_maintenance_campaign_success));
            Drawable background = campaignViewHolder.binding.txtRequestInfo.getBackground();
            if (background instanceof GradientDrawable) {
                // mutate() gives this view its own drawable state, so setting its colour does not
                // also recolour other views whose background came from the same resource. If the
                // background is not a GradientDrawable, drawable stays null and only the text
                // colour changes.
                drawable = (GradientDrawable) background.mutate();
            }
            if (drawable != null) {
                drawable.setColor(StringResources.getColor(R.color.darkWhite));
            }
            campaignViewHolder.binding.txtRequestInfo.setTextColor(StringResources.getColor(R.color.textColor));
        } else {
            // For a campaign that is not executed: the plain background, a dark fill behind the
            // request-info text, and white text.
            campaignViewHolder.binding.getRoot().setBackground(StringResources.getDrawable(R.drawable.rounded_dialog_maintenance_campaign));
            Drawable background = campaignViewHolder.binding.txtRequestInfo.getBackground();
            if (background instanceof GradientDrawable) {
                drawable = (GradientDrawable) background.mutate();
            }
            if (drawable != null) {
                drawable.setColor(StringResources.getColor(R.color.bgColorDark));
            }
            campaignViewHolder.binding.txtRequestInfo.setTextColor(StringResources.getColor(R.color.white));
        }
        // A new listener holding this adapter and the current row's view model is set on each
        // bind. It replaces the one left by the holder's previous row, so a click always refers to
        // the row now shown.
        campaignViewHolder.binding.getRoot().setOnClickListener(new app.ui.ActionClickListener(this, cellViewModel));
    }

    @Override
    public final int getItemCount() {
        // The size is read live. A position RecyclerView binds must still be below this when
        // onBindViewHolder runs.
        return this.items.size();
    }

    public final class CampaignViewHolder extends RecyclerView.ViewHolder {
        public final ItemMaintenanceCampaignAdapterBinding binding;

        public CampaignViewHolder(ItemMaintenanceCampaignAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
