/*
 * Shows car configuration cells in a RecyclerView, one row per CarConfigCellViewModel.
 * onCreateViewHolder inflates the row layout, finds its icon, body and title views by ID and wraps
 * them in a binding kept by ConfigurationViewHolder. onBindViewHolder copies the cell's title,
 * subtitle and icon URL into those views. The list is stored as passed, not copied, so the item
 * count is whatever the list holds when RecyclerView asks.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import it.renrodex.myferrari.databinding.ItemCarConfigurationAdapterBinding;
import app.viewmodel.CarConfigCellViewModel;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.MyFerrariApp;

import app.util.ImageLoader;

import java.util.List;

public final class ConfigurationAdapter extends RecyclerView.Adapter {

    public final List<CarConfigCellViewModel> configurations;

    public ConfigurationAdapter(List<CarConfigCellViewModel> configurations) {
        this.configurations = configurations;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ItemInflater.inflate(parent, "parent", R.layout.item_car_configuration_adapter, parent, false);
        // missingId is set to each view's ID before that view is looked up, so the exception below
        // names the first required child that was absent.
        int missingId = R.id.ic_icon;
        AppCompatImageView icIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.ic_icon);
        if (icIcon != null) {
            missingId = R.id.txt_body;
            AppCompatTextView txtBody = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.txt_body);
            if (txtBody != null) {
                missingId = R.id.txt_title;
                AppCompatTextView txtTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.txt_title);
                if (txtTitle != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's root must be
                    // one or this throws ClassCastException.
                    return new ConfigurationViewHolder(new ItemCarConfigurationAdapterBinding(icIcon, txtBody, txtTitle, (ConstraintLayout) itemView));
                }
            }
        }
        // Reached only when a lookup returned null; for example, if ic_icon is found but txt_body
        // is not, the message ends with txt_body's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        return this.configurations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ConfigurationViewHolder.
        ConfigurationViewHolder configurationViewHolder = (ConfigurationViewHolder) holder;
        // These checks throw at once on a null holder or a null list element instead of binding
        // nothing.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configurationViewHolder, "holder");
        CarConfigCellViewModel configuration = this.configurations.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuration, "configuration");
        // The title goes to the title view and the subtitle to the body view.
        configurationViewHolder.binding.title.setText(configuration.getTitle());
        configurationViewHolder.binding.body.setText(configuration.getSubtitle());
        AppCompatImageView icon = configurationViewHolder.binding.icon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icon, "viewBinding.icIcon");
        // The icon is loaded from its URL using the application context rather than the view's
        // context.
        ImageLoader.load(icon, MyFerrariApp.getContext(), configuration.getIconURL());
    }

    /**
     * Keeps the binding so binding can reach the child views without looking them up again.
     */
    public final class ConfigurationViewHolder extends RecyclerView.ViewHolder {

        public ItemCarConfigurationAdapterBinding binding;

        public ConfigurationViewHolder(ItemCarConfigurationAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
