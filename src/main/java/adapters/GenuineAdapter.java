/*
 * Shows saved configuration PDFs as cards, and draws placeholder entries as a retry card.
 * getItemViewType asks each ConfigurationPdf whether it is a placeholder and returns 0 for it and
 * 1 otherwise. For 0, onCreateViewHolder builds a PlaceholderViewHolder that carries onRetryClick;
 * for any other type, it builds a GenuineViewHolder bound by hand from item_genuine_adapter.
 * onBindViewHolder then fills whichever holder it gets. Each callback reads the items list by
 * position, and the adapter holds that list by reference.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import genuine.FormEndBinding;
import app.ui.ActionClickListener;
import app.ui.DispatchingClickListener;
import app.profile.ui.CarListItemType;
import app.ferrari.ViewUtilsKt;
import app.viewmodel.ConfigurationPdf;
import androidx.viewbinding.ViewBindings;
import app.binding.CarCardItemBinding;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.view.PlaceholderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class GenuineAdapter extends Adapter<ViewHolder> {

    /**
     * Item click callback kept on the adapter; cell clicks pass this adapter and the bound
     * ConfigurationPdf to ActionClickListener.
     */
    public final Function1<ConfigurationPdf, Unit> onItemClick;
    /**
     * Handed to every placeholder holder as its onClick.
     */
    public final Function0<Unit> onRetryClick;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // 0 is the placeholder type; any other view type, 1 included, gets the PDF cell layout.
        if (viewType == PlaceholderViewHolder.viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            CarCardItemBinding binding = CarCardItemBinding.inflate(layoutInflater, parent, false);
            return new PlaceholderViewHolder(binding, this.onRetryClick);

        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.item_genuine_adapter, parent, false);
            // Binds the cell views by id, failing on the first one that is missing
            int missingId = R.id.ic_request_info;
            AppCompatImageView icRequestInfo = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ic_request_info);
            if (icRequestInfo != null) {
                missingId = R.id.request_info_container;
                ConstraintLayout requestInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.request_info_container);
                if (requestInfoContainer != null) {
                    missingId = R.id.title_date;
                    AppCompatTextView titleDate = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title_date);
                    if (titleDate != null) {
                        missingId = R.id.txt_date;
                        AppCompatTextView txtDate = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_date);
                        if (txtDate != null) {
                            missingId = R.id.txt_request_info;
                            AppCompatTextView txtRequestInfo = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_request_info);
                            if (txtRequestInfo != null) {
                                missingId = R.id.txt_title;
                                AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_title);
                                if (txtTitle != null) {
                                    FormEndBinding binding = new FormEndBinding((ConstraintLayout) view, icRequestInfo, requestInfoContainer,
                                            titleDate, txtDate, txtRequestInfo, txtTitle);
                                    return new GenuineViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
            // missingId is set just before each lookup, so on failure it names the first absent
            // view, and the NullPointerException message carries that view's resource name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        // Re-reads the item type at this position to decide which holder class to expect.
        int viewType = getItemViewType(position);
        if (viewType == PlaceholderViewHolder.viewType) {
            PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) (holder instanceof PlaceholderViewHolder ? holder : null);

            if (placeholderViewHolder != null) {
                ((PlaceholderView) placeholderViewHolder.binding.placeholderView).setup(CarListItemType.Genuine);
                // A lone placeholder fills the row width; next to other items it is 150 dp wide,
                // converted to pixels, and its height matches the parent either way. Example: one
                // item gives MATCH_PARENT, three items give the 150 dp width.
                placeholderViewHolder.binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                        this.items.size() == 1 ? ViewGroup.LayoutParams.MATCH_PARENT : (int) ViewUtilsKt.dpToPx(150.0F, null, 1), ViewGroup.LayoutParams.MATCH_PARENT));
                // The listener receives the holder, which carries onRetryClick as its onClick.
                placeholderViewHolder.binding.getRoot().setOnClickListener(new DispatchingClickListener(placeholderViewHolder));
            }
        } else {
            GenuineViewHolder cell = (GenuineViewHolder) (holder instanceof GenuineViewHolder ? holder : null);

            if (cell != null) {

                ConfigurationPdf cellViewModel = (ConfigurationPdf) this.items.get(position);
                // Throws if the entry at this position is null.
                Intrinsics.checkNotNullParameter(cellViewModel, "cellViewModel");
                ((AppCompatTextView) cell.binding.txtTitle).setText(cellViewModel.getTitle());
                ((AppCompatTextView) cell.binding.txtDate).setText(cellViewModel.getSavedDate());

                View root = cell.binding.getRoot();
                // Each bind installs a new listener for the current item, so a recycled cell does
                // not keep the previous PDF's click.
                root.setOnClickListener(new ActionClickListener(GenuineAdapter.this, cellViewModel));

            }
        }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Placeholders get 0, the value PlaceholderViewHolder.viewType holds; other items get
        // cellViewType, which the constructor fixes at 1.
        return ((ConfigurationPdf) this.items.get(position)).isPlaceholder() ? PlaceholderViewHolder.viewType : cellViewType;
    }

    /**
     * Stores the caller's list object itself; later changes to it must be followed by a notify
     * call for RecyclerView to see them.
     */
    public GenuineAdapter(@NotNull List<ConfigurationPdf> items, @NotNull Function1<? super ConfigurationPdf, Unit> onItemClick, @NotNull Function0<Unit> onRetryClick) {
        this.items = items;
        this.onItemClick = (Function1<ConfigurationPdf, Unit>) onItemClick;
        this.onRetryClick = onRetryClick;
        this.cellViewType = 1;

    }

    public final class GenuineViewHolder extends ViewHolder {
        public static final int viewType = 0;

        public final FormEndBinding binding;

        public GenuineViewHolder(FormEndBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

        }
    }

    /**
     * Retry card holder; onClick must be non-null and is the adapter's onRetryClick.
     */
    public final class PlaceholderViewHolder extends ViewHolder {
        public static final int viewType = 0;

        public CarCardItemBinding binding;

        public final Function0<Unit> onClick;

        public PlaceholderViewHolder(CarCardItemBinding binding, @NotNull Function0<Unit> onClick) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(onClick, "onClick");

            this.binding = binding;
            this.onClick = onClick;
        }
    }

    /**
     * Data rows behind every position: RecyclerView position i is items.get(i).
     */
    public List<ConfigurationPdf> items;

    public final int cellViewType;

}
