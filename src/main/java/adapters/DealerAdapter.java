/*
 * Backs a searchable list of dealers. The constructor builds allItems as one search header
 * followed by one cell per dealer from the view model, and visibleItems starts as that same list.
 * DealerFilter rebuilds visibleItems from allItems for each query, matching on organization name
 * or city. It also stores the query on the adapter so the search header can show a result count
 * for it. RecyclerView reads visibleItems through getItemViewType, onCreateViewHolder and
 * onBindViewHolder, which map each container's HeaderType to a header row or a dealer cell.
 */
package adapters;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.DealerItemBinding;
import it.renrodex.myferrari.databinding.ItemDealerHeaderBinding;
import app.ui.ActionClickListener;
import app.model.Dealer;
import res.ResourceUtils;
import app.viewmodel.DealersViewModel;

import ferrari.ccp.mobile.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Random;

/**
 * Both row lists are public, mutable fields; the shown code assigns allItems only in the
 * constructor, while the filter replaces visibleItems on every result.
 */
public final class DealerAdapter extends Adapter<ViewHolder> implements Filterable {

    public final DealersViewModel viewModel;
    /**
     * Unfiltered rows: the search header at index 0, then one Cell per dealer in view model order;
     * DealerFilter reads it and does not change it.
     */
    public List<DealerAdapterContainer> allItems;
    /**
     * Rows currently shown; each position-based callback indexes into this list, so a RecyclerView
     * position refers to it and not to allItems.
     */
    public List<DealerAdapterContainer> visibleItems;
    /**
     * Last constraint given to the filter, read by the search header; null or empty selects the
     * full-list message instead of a query result message.
     */
    public CharSequence query;
    public final Function1<Dealer, Unit> onDealerClick;

    /**
     * Row kinds; viewType is the integer RecyclerView sees, and onCreateViewHolder treats 0, 1 and
     * 2 as headers and anything else as a dealer cell.
     */
    public enum HeaderType {
        HeaderFavourites(0),
        HeaderOther(1),
        HeaderSearch(2),
        Cell(3);

        public final int viewType;

        HeaderType(int element) {
            this.viewType = element;
        }
    }

    public final class HeaderViewHolder extends ViewHolder {

        public ItemDealerHeaderBinding binding;

        public HeaderViewHolder(ItemDealerHeaderBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        /**
         * Sets the title to white for every kind, then picks the text by kind; Cell reaches the
         * empty default and leaves the text unchanged.
         */
        public final void bindHeader(HeaderType type) {
            String message;
            this.binding.dealerTitle.setTextColor(ResourceUtils.getColor(R.color.white));

            switch (type) {
                case HeaderFavourites:
                    binding.dealerTitle.setText(ResourceUtils.getString(R.string.myFerrari_dealerLocator_preferred));
                    return;

                case HeaderOther:
                    binding.dealerTitle.setText(ResourceUtils.getString(R.string.myFerrari_dealerLocator_other));
                    return;

                case HeaderSearch:
                    TextView textView = binding.dealerTitle;
                    // The search header itself is not counted
                    int count = visibleItems.size() - 1;
                    CharSequence query = DealerAdapter.this.query;
                    // With a query, the wording depends on the count; without one, the full-list
                    // string is formatted with the count. Example: query "ro" with visibleItems
                    // holding the header plus 2 cells gives count 2 and the plural text.
                    if (query != null && query.length() != 0)
                        if (count == 0) {
                            // The zero and singular texts only replace the literal "%@"
                            // (case-sensitive match) with the query and never go through
                            // String.format, so the query needs no escaping here.
                            message = StringsKt.replace(ResourceUtils.getString(R.string.myFerrari_dealerLocator_result_zero), "%@", query == null ? "" : query.toString(), false);
                        } else if (count == 1) {
                            message = StringsKt.replace(ResourceUtils.getString(R.string.myFerrari_dealerLocator_result_singular), "%@", query == null ? "" : query.toString(), false);
                        } else {
                            String result_plural = ResourceUtils.getString(R.string.myFerrari_dealerLocator_result_plural);
                            // The plural text goes through String.format after the query is
                            // inserted, so each % in the query is doubled first; otherwise a query
                            // like "50%" would be read as part of a format specifier. The count
                            // then fills the remaining specifier.
                            message = String.format(StringsKt.replace(result_plural, "%@", query == null ? "" : query.toString().replace("%", "%%"), false), Arrays.copyOf(new Object[]{count}, 1));
                            Intrinsics.checkNotNullExpressionValue(message, "java.lang.String.format(format, *args)");
                        }
                    else
                        message = String.format(ResourceUtils.getString(R.string.myFerrari_dealerLocator_result_full), Arrays.copyOf(new Object[]{count}, 1));
                    textView.setText(message);
                    return;

                default:

            }

        }
    }

    public final class CellViewHolder extends ViewHolder {
        public static final int viewType = 0;

        public DealerItemBinding binding;

        public CellViewHolder(DealerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }

    /**
     * One list row: a HeaderType plus the dealer for Cell rows, null for header rows.
     */
    public static final class DealerAdapterContainer {
        public final HeaderType type;

        public final Dealer dealer;

        /**
         * Random per instance and left out of equals and hashCode, so two equal containers can
         * report different item ids; each filter run creates a new search header and therefore a
         * new id for it.
         */
        public final long stableId = (new Random()).nextLong();

        public DealerAdapterContainer(@NotNull HeaderType type, @Nullable Dealer dealer) {
            this.type = type;
            this.dealer = dealer;
        }

        /**
         * Equality uses only type and dealer, so any two headers of the same kind compare equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DealerAdapterContainer)) {
                return false;
            }
            DealerAdapterContainer container = (DealerAdapterContainer) other;
            if (this.type != container.type) {
                return false;
            }
            return Intrinsics.areEqual(this.dealer, container.dealer);
        }

        @Override
        public int hashCode() {
            // Combines the type and dealer hashes, matching the fields equals uses; a null dealer
            // counts as 0.
            int result = this.type.hashCode() * 31;
            return result + (this.dealer == null ? 0 : this.dealer.hashCode());
        }

        @Override
        public String toString() {
            return new StringBuilder().append("DealerAdapterContainer(type=").append(this.type).append(", dealer=")
                    .append(this.dealer).append(')').toString();
        }
    }

    @Override
    public long getItemId(int position) {
        // Reports the container's random stableId, not its position, so the id follows the
        // container object when the filter moves it.
        return (long) ((DealerAdapterContainer) this.visibleItems.get(position)).stableId;
    }

    @Override
    public int getItemViewType(int position) {
        return ((DealerAdapterContainer) this.visibleItems.get(position)).type.viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Dispatches on the row type; a holder of the wrong class is left unbound instead of
        // causing a cast failure.
        switch (((DealerAdapterContainer) this.visibleItems.get(position)).type) {
            case HeaderFavourites:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder)(holder instanceof HeaderViewHolder ? holder : null);
                if (headerViewHolder != null) {
                    headerViewHolder.bindHeader(HeaderType.HeaderFavourites);
                    return;
                }
                return;
            case HeaderOther:
                headerViewHolder = (HeaderViewHolder)(holder instanceof HeaderViewHolder ? holder : null);
                if (headerViewHolder != null) {
                    headerViewHolder.bindHeader(HeaderType.HeaderOther);
                    return;
                }
                return;
            case HeaderSearch:
                headerViewHolder = (HeaderViewHolder)(holder instanceof HeaderViewHolder ? holder : null);
                if (headerViewHolder != null ) {
                    headerViewHolder.bindHeader(HeaderType.HeaderSearch);
                    return;
                }
                return;
            case Cell:
                CellViewHolder cellViewHolder = (CellViewHolder)(holder instanceof CellViewHolder ? holder : null);
                if (cellViewHolder != null) {
                    // Dealer fields are read null-tolerantly, so a Cell without a dealer just
                    // shows empty texts.
                    Dealer dealer = ((DealerAdapterContainer) visibleItems.get(position)).dealer;
                    cellViewHolder.binding.titleText.setText(dealer == null ? null : dealer.getOrganizationName());
                    cellViewHolder.binding.addressText.setText(dealer == null ? null : dealer.getFormattedAddress());
                    // INVISIBLE hides the favourite button but keeps its space in the layout,
                    // unlike GONE; its tint is still set to white.
                    cellViewHolder.binding.favouriteButton.setVisibility(View.INVISIBLE);
                    cellViewHolder.binding.titleText.setTextColor(ResourceUtils.getColor(R.color.white));
                    cellViewHolder.binding.addressText.setTextColor(ResourceUtils.getColor(R.color.white));
                    cellViewHolder.binding.favouriteButton.setColorFilter(ResourceUtils.getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                    // Click handling goes to ActionClickListener with the bound dealer and this
                    // adapter, replacing any listener left from the row this holder showed before.
                    cellViewHolder.binding.getRoot().setOnClickListener(new ActionClickListener(dealer, this));
                }
            // Cell has no break, so it falls into the empty default, which does nothing.
            default:

        }
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter bound to this adapter; the filter writes query and
        // visibleItems back into it.
        return new DealerFilter(this);
    }

    @Override
    public int getItemCount() {
        return this.visibleItems.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        boolean isHeader;

        // 0, 1 and 2 are the header view types; 3, and any other value, inflates a dealer cell.
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    isHeader = false;
                } else {
                    isHeader = true;
                }
            } else {
                isHeader = true;
            }
        } else {
            isHeader = true;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (isHeader) {
            ItemDealerHeaderBinding binding = ItemDealerHeaderBinding.inflate(layoutInflater, parent, false);
            return (ViewHolder)(new HeaderViewHolder(binding));
        } else {
            DealerItemBinding binding = DealerItemBinding.inflate(layoutInflater, parent, false);
            return (ViewHolder)(new CellViewHolder(binding));
        }
    }

    /**
     * Builds the rows once from viewModel.getAllDealers(), so the lists do not follow later
     * changes in the view model.
     */
    public DealerAdapter(@NotNull DealersViewModel viewModel, @NotNull Function1<? super Dealer, Unit> onDealerClick) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        this.viewModel = viewModel;
        this.onDealerClick = (Function1<Dealer, Unit>) onDealerClick;
        this.allItems = new ArrayList();
        this.visibleItems = new ArrayList();
        List<DealerAdapterContainer> list = CollectionsKt.mutableListOf(new DealerAdapterContainer[]{new DealerAdapterContainer(HeaderType.HeaderSearch, null)});
        Iterable<Dealer> allDealers = this.viewModel.getAllDealers();
        // Pre-sized to the dealer count when getAllDealers returns a Collection, otherwise to 10.
        Collection<DealerAdapterContainer> containers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allDealers, 10));

        for (Dealer dealer : allDealers) {
            DealerAdapterContainer container = new DealerAdapterContainer(HeaderType.Cell, dealer);
            containers.add(container);
        }

        list.addAll(containers);
        this.allItems = list;
        // Both fields refer to the same list object until the first published filter result
        // replaces visibleItems.
        this.visibleItems = list;
    }

    /**
     * Runs a query over the adapter's allItems and publishes the matching rows back into that
     * adapter.
     */
    public static final class DealerFilter extends Filter {
        public final DealerAdapter adapter;

        @Override
        public FilterResults performFiltering(@Nullable CharSequence constraint) {
            List<DealerAdapter.DealerAdapterContainer> finalAppList = new ArrayList<>();
            DealerAdapter.HeaderType cellType = DealerAdapter.HeaderType.Cell;
            // Stores the raw constraint, null included, before filtering, so the search header
            // later describes this query.
            adapter.query = constraint;
            String query = (constraint == null ? "" : constraint).toString();

            // An empty or null query keeps every Cell; the old search header in allItems is
            // skipped because a new one is prepended below.
            if (query.length() == 0) {
                for (DealerAdapter.DealerAdapterContainer element : adapter.allItems) {
                    if (element.type == cellType)
                        finalAppList.add(element);
                }
            } else {
                // Keep dealer cells whose organization name or city contains the query, ignoring case
                for (DealerAdapter.DealerAdapterContainer element : adapter.allItems) {
                    boolean matches;
                    if (element.type == cellType) {
                        Dealer dealer = element.dealer;
                        String organizationName = dealer == null ? null : dealer.getOrganizationName();
                        if (organizationName == null)
                            organizationName = "";

                        // Case-insensitive substring test; a null name or city is compared as
                        // empty text, which no non-empty query matches. Example: query "ROM" keeps
                        // a dealer whose city is Rome even when its name does not contain it.
                        if (StringsKt.contains(organizationName, query, true)) {
                            matches = true;
                        } else {
                            Dealer dealer_ = element.dealer;
                            String city = dealer_ == null ? null : dealer_.getCity();
                            if (city == null)
                                city = "";

                            matches = StringsKt.contains(city, query, true);
                        }
                    } else
                        matches = false;

                    if (matches)
                        finalAppList.add(element);
                }
            }

            List litems = CollectionsKt.toMutableList(finalAppList);
            // A new search header goes to index 0 so the result has the same shape as allItems,
            // and the header's count is the list size minus one.
            litems.add(0, new DealerAdapter.DealerAdapterContainer(DealerAdapter.HeaderType.HeaderSearch, null));

            FilterResults filterResults = new FilterResults();
            filterResults.values = litems;
            return filterResults;
        }

        @Override
        public void publishResults(@Nullable CharSequence constraint, @Nullable FilterResults results) {
            List list;
            // A missing or non-List result becomes an empty list, which shows no rows at all, not
            // even the search header.
            Object values = results == null ? null : results.values;
            if (values instanceof List)

                list = (List) values;
            else
                list = null;

            if (list == null)
                list = new ArrayList();

            this.adapter.visibleItems = list;

            // Full refresh, because the list is swapped as a whole and old positions cannot be
            // matched to new ones.
            adapter.notifyDataSetChanged();
        }

        public DealerFilter(DealerAdapter adapter) {
            super();
            this.adapter = adapter;
        }
    }
}
