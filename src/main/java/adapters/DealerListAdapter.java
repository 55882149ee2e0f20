/*
 * Shows dealers in a RecyclerView in two modes that share one visibleRows list. The constructor
 * builds defaultRows (favourites header, preferred dealer, other-dealers header, then the
 * remaining dealers) and searchRows (a search header, then every dealer), and starts by showing
 * defaultRows. DealerFilter rebuilds visibleRows from those lists, the query text and the
 * searching flag, and publishResults swaps the result in and refreshes every row. Row type codes
 * double as view types, so headers get DealerHeaderViewHolder and dealers get DealerViewHolder.
 * Taps on a row or its star reach the caller through two callbacks.
 */
package adapters;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DealerItemBinding;
import it.renrodex.myferrari.databinding.ItemDealerHeaderBinding;
import app.model.Dealer;
import app.resources.StringResources;
import kotlin.collections.CollectionsKt;
import app.viewmodel.DealerViewModel;

import ferrari.ccp.mobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class DealerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Source of the preferred, other and full dealer lists, and read again at bind and filter time
     * for the current preferred dealer.
     */
    public final DealerViewModel dealers;
    public final boolean darkTheme;
    /**
     * Called with the row's dealer when a dealer row is tapped; onStarClick is called when an
     * empty star is tapped.
     */
    public final kotlin.jvm.functions.Function1<Dealer, kotlin.Unit> onDealerClick;
    public final kotlin.jvm.functions.Function1<Dealer, kotlin.Unit> onStarClick;
    /**
     * Rows shown outside search; the constructor replaces these empty lists before anything reads
     * them.
     */
    public List<DealerRow> defaultRows = new ArrayList<>();
    /**
     * Search header plus one cell per dealer; the filter reads its cells but never shows this list
     * object itself.
     */
    public List<DealerRow> searchRows = new ArrayList<>();
    /**
     * The list RecyclerView reads for count, ids, view types and binding; only the constructor and
     * publishResults assign it.
     */
    public List<DealerRow> visibleRows = new ArrayList<>();
    /**
     * Last text given to the filter, kept so the search header can echo it; null until the filter
     * first runs.
     */
    public CharSequence query;
    /**
     * When true, the filter puts a search header on top and dealer rows hide their star button.
     */
    public boolean searching;

    public final class DealerViewHolder extends RecyclerView.ViewHolder {
        public DealerItemBinding binding;

        public DealerViewHolder(DealerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Pairs a row type with its dealer; header rows carry a null dealer.
     */
    public static final class DealerRow {
        public final RowType rowType;
        public final Dealer dealer;
        // Random id, used as the stable item id of the row
        public final long stableId;

        public DealerRow(RowType rowType, Dealer dealer) {
            this.rowType = rowType;
            this.dealer = dealer;
            this.stableId = new Random().nextLong();
        }

        /**
         * Equality and hash use only the type and the dealer, not stableId, so two rows for the
         * same dealer compare equal even though their ids differ.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DealerRow)) {
                return false;
            }
            DealerRow otherRow = (DealerRow) other;
            if (this.rowType != otherRow.rowType) {
                return false;
            }
            if (!Objects.equals(this.dealer, otherRow.dealer)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.rowType.hashCode() * 31;
            Dealer dealer = this.dealer;
            return result + (dealer == null ? 0 : dealer.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("DealerAdapterContainer(type=");
            builder.append(this.rowType);
            builder.append(", dealer=");
            builder.append(this.dealer);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Each code is the view type RecyclerView sees; the codes follow declaration order, so
     * bindHeader can switch on ordinal and get the same values.
     */
    public enum RowType {
        HeaderFavourites(0),
        HeaderOther(1),
        HeaderSearch(2),
        Cell(3);

        public final int code;

        RowType(int code) {
            this.code = code;
        }
    }

    public final class DealerHeaderViewHolder extends RecyclerView.ViewHolder {
        public ItemDealerHeaderBinding binding;

        public DealerHeaderViewHolder(ItemDealerHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets the title colour for the theme, then picks the text by row type: ordinal 0 is
         * favourites, 1 other dealers, 2 a result summary, and a cell type leaves the text
         * unchanged.
         */
        public final void bindHeader(RowType rowType) {
            this.binding.dealerTitle.setTextColor(StringResources.getColor(DealerListAdapter.this.darkTheme ? R.color.white : R.color.textColor));
            int ordinal = rowType.ordinal();
            TextView headerView;
            int textId;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        return;
                    }
                    // The search header is the only row that is not a dealer
                    int resultCount = DealerListAdapter.this.getItemCount() - 1;
                    TextView textView = this.binding.dealerTitle;
                    CharSequence query = DealerListAdapter.this.query;
                    String formattedString;
                    // With a non-empty query the text depends on the count: the zero and singular
                    // strings get only the query in place of %@, the plural string gets the query
                    // and then the count. Example: query Rome with 12 visible rows gives 11
                    // results, so the plural text is formatted with 11.
                    if (query != null && !Objects.equals(query.length() == 0, Boolean.TRUE)) {
                        CharSequence fallback = "";
                        if (resultCount == 0) {
                            String string = StringResources.getString(R.string.myFerrari_dealerLocator_result_zero);
                            CharSequence currentQuery = DealerListAdapter.this.query;
                            if (currentQuery != null) {
                                fallback = currentQuery;
                            }
                            formattedString = kotlin.text.StringsKt.replace(string, "%@", fallback.toString(), false);
                        } else if (resultCount != 1) {
                            String string = StringResources.getString(R.string.myFerrari_dealerLocator_result_plural);
                            CharSequence currentQuery = DealerListAdapter.this.query;
                            // The query's % signs are doubled before String.format runs, so a
                            // typed % prints as itself and is not read as a format specifier.
                            formattedString = String.format(kotlin.text.StringsKt.replace(string, "%@", (currentQuery != null ? currentQuery : fallback).toString().replace("%", "%%"), false),
                                    Arrays.copyOf(new Object[]{Integer.valueOf(resultCount)}, 1));
                        } else {
                            String string = StringResources.getString(R.string.myFerrari_dealerLocator_result_singular);
                            CharSequence currentQuery = DealerListAdapter.this.query;
                            if (currentQuery != null) {
                                fallback = currentQuery;
                            }
                            formattedString = kotlin.text.StringsKt.replace(string, "%@", fallback.toString(), false);
                        }
                    } else {
                        // A null or empty query shows the full-list text formatted with the count
                        // alone.
                        formattedString = String.format(StringResources.getString(R.string.myFerrari_dealerLocator_result_full),
                                Arrays.copyOf(new Object[]{Integer.valueOf(resultCount)}, 1));
                    }
                    textView.setText(formattedString);
                    return;
                }
                headerView = this.binding.dealerTitle;
                textId = R.string.myFerrari_dealerLocator_other;
            } else {
                headerView = this.binding.dealerTitle;
                textId = R.string.myFerrari_dealerLocator_preferred;
            }
            headerView.setText(StringResources.getString(textId));
        }
    }

    /**
     * Both row lists are built once here; binding and filtering still read the preferred dealer
     * live from the view model.
     */
    public DealerListAdapter(DealerViewModel dealers, boolean darkTheme, kotlin.jvm.functions.Function1<? super Dealer, kotlin.Unit> onDealerClick, kotlin.jvm.functions.Function1<? super Dealer, kotlin.Unit> onStarClick) {
        this.dealers = dealers;
        this.darkTheme = darkTheme;
        this.onDealerClick = (kotlin.jvm.functions.Function1<Dealer, kotlin.Unit>) onDealerClick;
        this.onStarClick = (kotlin.jvm.functions.Function1<Dealer, kotlin.Unit>) onStarClick;
        // Example: a preferred dealer P and others A and B give the favourites header, P, the
        // other header, A and B, five rows in all.
        List<DealerRow> favouriteRows = CollectionsKt.mutableListOf(new DealerRow[]{new DealerRow(RowType.HeaderFavourites, null),
                new DealerRow(RowType.Cell, dealers.getPreferredDealer()), new DealerRow(RowType.HeaderOther, null)});
        Iterable<Dealer> otherDealers = dealers.getOtherDealers();
        // collectionSizeOrDefault presizes the list with the real size for a Collection, or 10 for
        // any other Iterable.
        ArrayList<DealerRow> otherRows = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(otherDealers, 10));
        for (Dealer dealer : otherDealers) {
            otherRows.add(new DealerRow(RowType.Cell, dealer));
        }
        favouriteRows.addAll(otherRows);
        this.defaultRows = favouriteRows;
        List<DealerRow> searchHeaderRows = CollectionsKt.mutableListOf(new DealerRow[]{new DealerRow(RowType.HeaderSearch, null)});
        Iterable<Dealer> allDealers = this.dealers.getAllDealers();
        ArrayList<DealerRow> allRows = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allDealers, 10));
        for (Dealer dealer : allDealers) {
            allRows.add(new DealerRow(RowType.Cell, dealer));
        }
        searchHeaderRows.addAll(allRows);
        this.searchRows = searchHeaderRows;
        // visibleRows starts as the very same object as defaultRows; the filter publishes a new
        // list each time, so defaultRows itself is not changed later.
        this.visibleRows = this.defaultRows;
    }

    @Override
    public int getItemCount() {
        return this.visibleRows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types 0 to 2 are headers, everything else is a dealer cell
        boolean isHeader = false;
        if (viewType == 0 || viewType == 1) {
            isHeader = true;
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (isHeader || viewType == 2) {
            return new DealerHeaderViewHolder(ItemDealerHeaderBinding.inflate(inflater, parent, false));
        }
        return new DealerViewHolder(DealerItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // A row's random id is fixed when the row is made, so it keeps its id across filters, but
        // the HeaderSearch row the filter adds is a new row with a new id each time.
        return this.visibleRows.get(position).stableId;
    }

    @Override
    public int getItemViewType(int position) {
        return this.visibleRows.get(position).rowType.code;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Maps the row code back to a header type; code 3 binds a dealer cell and returns, and a
        // holder of the wrong class is left untouched.
        int viewType = this.visibleRows.get(position).rowType.code;
        RowType headerType;
        if (viewType == 0) {
            headerType = RowType.HeaderFavourites;
        } else if (viewType == 1) {
            headerType = RowType.HeaderOther;
        } else if (viewType == 2) {
            headerType = RowType.HeaderSearch;
        } else {
            if (viewType == 3 && holder instanceof DealerViewHolder) {
                DealerViewHolder dealerHolder = (DealerViewHolder) holder;
                Dealer dealer = this.visibleRows.get(position).dealer;
                dealerHolder.binding.titleText.setText(dealer == null ? null : dealer.getOrganizationName());
                dealerHolder.binding.addressText.setText(dealer == null ? null : dealer.getFormattedAddress());
                // INVISIBLE keeps the star's space, so row text lines up the same in search mode.
                dealerHolder.binding.favouriteButton.setVisibility(this.searching ? View.INVISIBLE : View.VISIBLE);
                dealerHolder.binding.titleText.setTextColor(this.darkTheme ? StringResources.getColor(R.color.white) : StringResources.getColor(R.color.textColor));
                dealerHolder.binding.addressText.setTextColor(this.darkTheme ? StringResources.getColor(R.color.white) : StringResources.getColor(R.color.textColor));
                dealerHolder.binding.favouriteButton.setColorFilter(this.darkTheme ? StringResources.getColor(R.color.white) : StringResources.getColor(R.color.textColor), PorterDuff.Mode.SRC_IN);
                Long identifier = dealer == null ? null : dealer.getIdentifier();
                Dealer preferredDealer = this.dealers.getPreferredDealer();
                // Identifiers are compared with Objects.equals, so two null identifiers also count
                // as the preferred dealer.
                if (Objects.equals(identifier, preferredDealer != null ? preferredDealer.getIdentifier() : null)) {
                    dealerHolder.binding.favouriteButton.setImageDrawable(StringResources.getDrawable(R.drawable.ic_star_fill));
                    // The preferred dealer's filled star gets no click listener; clearing it
                    // matters because a recycled holder may still carry a listener set for another
                    // dealer.
                    dealerHolder.binding.favouriteButton.setOnClickListener(null);
                } else {
                    dealerHolder.binding.favouriteButton.setImageDrawable(StringResources.getDrawable(R.drawable.ic_star_empty));
                    // Tapping an empty star reaches onStarClick with this row's dealer.
                    dealerHolder.binding.favouriteButton.setOnClickListener(new DealerClickListener(dealer, this, 0));
                }
                // Set on every bind, replacing any row listener left on a recycled holder.
                dealerHolder.binding.getRoot().setOnClickListener(new DealerClickListener(dealer, this, 1));
            }
            return;
        }
        if (holder instanceof DealerHeaderViewHolder) {
            ((DealerHeaderViewHolder) holder).bindHeader(headerType);
        }
    }

    @Override
    public Filter getFilter() {
        // A new filter per call, but every filter writes into this same adapter.
        return new DealerFilter(this);
    }

    public static final class DealerFilter extends Filter {
        public final DealerListAdapter adapter;

        public DealerFilter(DealerListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public Filter.FilterResults performFiltering(CharSequence searchText) {
            // The query is stored before filtering so the search header, rebound after
            // publishResults, counts and echoes the current text.
            this.adapter.query = searchText;
            String text = (searchText == null ? "" : searchText).toString();
            List<DealerListAdapter.DealerRow> newRows;
            if (text.length() == 0) {
                List<DealerListAdapter.DealerRow> rowsToChooseFrom;
                // Empty text in search mode lists every dealer cell without the stored header,
                // since a fresh header is added below.
                if (this.adapter.searching) {
                    ArrayList<DealerListAdapter.DealerRow> cellRows = new ArrayList<>();
                    rowsToChooseFrom = cellRows;
                    for (DealerListAdapter.DealerRow row : this.adapter.searchRows) {
                        if (row.rowType == DealerListAdapter.RowType.Cell) {
                            cellRows.add(row);
                        }
                    }
                } else {
                    rowsToChooseFrom = this.adapter.defaultRows;
                }
                // Copied so later changes to the result list never touch defaultRows or
                // searchRows.
                newRows = kotlin.collections.CollectionsKt.toMutableList(rowsToChooseFrom);
            } else {
                ArrayList<DealerListAdapter.DealerRow> matchingRows = new ArrayList<>();
                for (DealerListAdapter.DealerRow row : this.adapter.searchRows) {
                    boolean include = false;
                    if (row.rowType == DealerListAdapter.RowType.Cell) {
                        Dealer dealer = row.dealer;
                        String organizationName;
                        if (dealer == null || (organizationName = dealer.getOrganizationName()) == null) {
                            organizationName = "";
                        }
                        // Matching is a case-insensitive substring test on the organization name,
                        // then on the city, with a null dealer or field read as empty text.
                        // Example: text mil matches a dealer whose city is Milano even when its
                        // name lacks it.
                        boolean isMatch = kotlin.text.StringsKt.contains(organizationName, text, true);
                        if (!isMatch) {
                            String city;
                            if (dealer == null || (city = dealer.getCity()) == null) {
                                city = "";
                            }
                            isMatch = kotlin.text.StringsKt.contains(city, text, true);
                        }
                        if (isMatch) {
                            // The preferred dealer is left out of the search results
                            Long identifier = dealer == null ? null : dealer.getIdentifier();
                            Dealer preferredDealer = this.adapter.dealers.getPreferredDealer();
                            include = !Objects.equals(identifier, preferredDealer == null ? null : preferredDealer.getIdentifier());
                        }
                    }
                    if (include) {
                        matchingRows.add(row);
                    }
                }
                newRows = kotlin.collections.CollectionsKt.toMutableList(matchingRows);
            }
            if (this.adapter.searching) {
                // The header always goes first, so in search mode the result count is the row
                // count minus one, as bindHeader assumes.
                newRows.add(0, new DealerListAdapter.DealerRow(DealerListAdapter.RowType.HeaderSearch, null));
            }
            Filter.FilterResults newResults = new Filter.FilterResults();
            newResults.values = newRows;
            return newResults;
        }

        @Override
        public void publishResults(CharSequence constraint, Filter.FilterResults filterResults) {
            // Anything other than a List yields an empty list, which shows no rows.
            Object values = filterResults != null ? filterResults.values : null;
            List<DealerListAdapter.DealerRow> rows = values instanceof List ? (List<DealerListAdapter.DealerRow>) values : null;
            this.adapter.visibleRows = rows == null ? new ArrayList<>() : rows;
            // A full refresh also rebinds the search header, so its count follows the new rows.
            this.adapter.notifyDataSetChanged();
        }
    }
}
