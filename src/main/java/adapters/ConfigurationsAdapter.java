/*
 * Shows configuration cells in a RecyclerView in one of two modes, fixed at construction. In
 * expanded mode, placeholders are removed, every item is shown at full width with a fade-in, and
 * each row uses ConfigurationHolder. In collapsed mode, at most five items are shown as 250dp
 * cards, and placeholder cells get their own view type and holder. visibleItems is the list being
 * bound; it starts from the constructor's list and is later replaced by ConfigurationFilter, which
 * reads configurations as its source.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.lanriNix.handlers.ClickDispatcher;
import app.ferrari.ViewUtilsKt;
import app.profile.ui.CarListItemType;
import app.ui.DispatchingClickListener;

import com.bumptech.glide.Glide;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.model.viewModels.ConfigurationCellViewModel;
import it.renrodex.myferrari.view.PlaceholderView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.binding.CarCardItemBinding;

import views.FormEndBinding;
import views.UiThreadTask;

public final class ConfigurationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Fixed at 1 so it differs from PlaceholderHolder.VIEW_TYPE (0), which lets getItemViewType
     * and onCreateViewHolder tell the two row kinds apart.
     */
    public final int configurationViewType;
    public final boolean expanded;
    /**
     * Full source list. The filter reads it, and the placeholder width depends on its size rather
     * than on visibleItems.
     */
    public List<ConfigurationCellViewModel> configurations;
    public final Function0<Unit> placeholderOnClick;
    /**
     * The list that positions index into; ConfigurationFilter.publishResults replaces it.
     */
    public List<ConfigurationCellViewModel> visibleItems;
    public final Function1<ConfigurationCellViewModel, Unit> onItemClick;
    public final Activity activity;

    public ConfigurationsAdapter(List<ConfigurationCellViewModel> elements, boolean expanded, Function1<? super ConfigurationCellViewModel, Unit> onItemClick, Function0<Unit> placeholderOnClick, Activity activity, int i) {
        super();
        // Bits of i select defaults: bit 2 forces expanded to false and bit 8 replaces
        // placeholderOnClick with UnitProvider.INSTANCE. For example, i = 10 applies both defaults
        // and ignores the passed values.
        expanded = (i & 2) != 0 ? false : expanded;
        placeholderOnClick = (i & 8) != 0 ? UnitProvider.INSTANCE : placeholderOnClick;

        Intrinsics.checkNotNullParameter(elements, "elements");
        Intrinsics.checkNotNullParameter(placeholderOnClick, "placeholderOnClick");

        this.configurations = elements;
        this.expanded = expanded;
        this.onItemClick = (Function1<ConfigurationCellViewModel, Unit>) onItemClick;
        this.placeholderOnClick = placeholderOnClick;
        this.activity = activity;
        this.configurationViewType = 1;
        this.visibleItems = CollectionsKt.emptyList();
        // In expanded mode, placeholders are dropped from the initial visible list, so the
        // placeholder view type is never needed there.
        if (expanded) {
            List list = new ArrayList();
            for (Object element : (List<?>) elements) {
                if (!((ConfigurationCellViewModel) element).isPlaceholder()) {
                    list.add(element);
                }
            }
            elements = list;
        }
        this.visibleItems = elements;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Unit unit = null;
        // Only reachable in collapsed mode, because getItemViewType always returns
        // configurationViewType when expanded.
        if (getItemViewType(position) == PlaceholderHolder.VIEW_TYPE) {
            PlaceholderHolder placeholderHolder = holder instanceof PlaceholderHolder ? (PlaceholderHolder) holder : null;
            if (placeholderHolder != null) {
                ((PlaceholderView) placeholderHolder.binding.placeholderView).setup(CarListItemType.Configuration);
                // The placeholder fills the width when configurations holds exactly one cell,
                // otherwise it is 250dp wide; the height always matches the parent.
                placeholderHolder.binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(this.configurations.size() == 1 ? ViewGroup.LayoutParams.MATCH_PARENT : (int) ViewUtilsKt.dpToPx(250.0f, null, 1), ViewGroup.LayoutParams.MATCH_PARENT));
                placeholderHolder.binding.getRoot().setOnClickListener(new DispatchingClickListener(placeholderHolder));
            }
        } else {
            if (holder instanceof ConfigurationHolder) {
                ConfigurationHolder configurationHolder = (ConfigurationHolder) holder;

                // Position indexes visibleItems, the same list that getItemCount and
                // getItemViewType use.
                ConfigurationCellViewModel configuration = visibleItems.get(position);
                Intrinsics.checkNotNullParameter(configuration, "configuration");
                ((AppCompatImageView) configurationHolder.binding.icon).setVisibility(View.INVISIBLE);

                ((AppCompatTextView) configurationHolder.binding.title).setText(configuration.getName());
                // Expanded rows span the full width; collapsed cards are 250dp wide, the same
                // width as a placeholder.
                if (this.expanded) {
                    configurationHolder.binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    configurationHolder.binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams((int) ViewUtilsKt.dpToPx(250.0f, null, 1), ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                String imageUrl = configuration.getImageURL();

                // unit stays null only when the image URL is null. That sends the holder to the
                // UI-thread task below; the footer and click listener are set in both cases.
                if (imageUrl != null) {
                    try {
                        Glide.with(configurationHolder.binding.getRoot()).load(imageUrl).B(new ImageLoadListener(configurationHolder)).into((AppCompatImageView) configurationHolder.binding.image);
                    } catch (Exception e) {
                        // Image loading failures are ignored
                    }
                    // Cleared as soon as the Glide request is issued, even if starting it threw,
                    // not when the image has finished loading.
                    configurationHolder.loadingImage = false;
                    ((AppCompatTextView) configurationHolder.binding.footer).setText(configuration.getFooterTitle());
                    configurationHolder.binding.getRoot().setOnClickListener(new ClickDispatcher(configurationHolder, this, configuration));
                    unit = Unit.INSTANCE;
                }
                // Without an image URL the holder is updated on the UI thread
                if (unit == null) {
                    ((AppCompatTextView) configurationHolder.binding.footer).setText(configuration.getFooterTitle());
                    configurationHolder.binding.getRoot().setOnClickListener(new ClickDispatcher(configurationHolder, this, configuration));
                    // Only holders without an image URL are handed to UiThreadTask.
                    activity.runOnUiThread(new UiThreadTask(configurationHolder));
                }
            }
            // The fade-in animation is reattached on every bind in expanded mode, including when a
            // recycled holder is rebound.
            if (expanded) {
                ViewGroup group = null;
                ConfigurationHolder configHolder = holder instanceof ConfigurationHolder ? (ConfigurationHolder) holder : null;
                if (configHolder != null) {
                    group = configHolder.binding.getRoot();
                }
                if (group != null) {
                    group.setAnimation(AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.fade_in_recycler_list));
                }
            }
        }
    }
    @Override
    public Filter getFilter() {
        // Each call builds a new filter around this adapter. The filter keeps no state of its own,
        // so nothing carries over between calls.
        return new ConfigurationFilter(this);
    }

    @Override
    public int getItemCount() {
        // Collapsed mode caps the count at five. For example, eight visible items give 8 when
        // expanded and 5 when collapsed.
        return expanded ? visibleItems.size() : visibleItems.size() > 5 ? 5 : visibleItems.size();
    }
    @Override
    public int getItemViewType(int option) {
        if (expanded) {
            return configurationViewType;
        } else {
            // Positions refer to visibleItems, so after filtering, a row's view type follows the
            // filtered list.
            if (visibleItems.get(option).isPlaceholder() == true) {
                return PlaceholderHolder.VIEW_TYPE;
            } else {
                return configurationViewType;
            }
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder appHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // In expanded mode, the view type is ignored and every row gets a ConfigurationHolder.
        if (expanded) {
            FormEndBinding binding = FormEndBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            appHolder = new ConfigurationHolder(binding);
        } else if (i == PlaceholderHolder.VIEW_TYPE) {
            CarCardItemBinding binding = CarCardItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            // Placeholder holders carry the placeholderOnClick callback, which may be
            // UnitProvider.INSTANCE when bit 8 of the constructor flag was set.
            appHolder = new PlaceholderHolder(binding, placeholderOnClick);
        } else {
            FormEndBinding binding = FormEndBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            appHolder = new ConfigurationHolder(binding);
        }

        return appHolder;
    }

    /**
     * Holds the card binding and the callback for a placeholder row.
     */
    public final class PlaceholderHolder extends RecyclerView.ViewHolder {
        public CarCardItemBinding binding;
        public final Function0<Unit> onClick;

        public static final int VIEW_TYPE = 0;
        public PlaceholderHolder(CarCardItemBinding categoryFilterBinding, Function0<Unit> onClickFunction) {
            super(categoryFilterBinding.getRoot());
            Intrinsics.checkNotNullParameter(onClickFunction, "onClick");

            this.binding = categoryFilterBinding;
            this.onClick = onClickFunction;
        }
    }

    public final class ConfigurationHolder extends RecyclerView.ViewHolder {
        public FormEndBinding binding;
        /**
         * Starts true and is set to false in onBindViewHolder only when the cell has an image URL.
         */
        public boolean loadingImage = true;

        public static final int VIEW_TYPE = 0;

        public ConfigurationHolder(FormEndBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
