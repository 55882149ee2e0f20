/*
 * Keeps a list of car cells in a RecyclerView and narrows it by a search text through the
 * Filterable contract. The adapter holds two lists: cars is the full set and filteredCars is what
 * the rows show. CarFilter builds matches from cars off the UI thread and then swaps them into
 * filteredCars in publishResults, after which every row is redrawn. Each bound row gets a click
 * listener tied to the adapter and its own cell.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CarCardItemBinding;
import app.fragments.CarCardBindingKt;
import app.model.Car;
import app.ui.ActionClickListener;
import app.viewmodel.CarCellViewModel;
import app.viewmodel.CarsListModel;

import ferrari.ccp.mobile.R;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CarAdapter extends RecyclerView.Adapter<CarAdapter.CarViewHolder> implements Filterable {
    public final Activity activity;
    public final CarsListModel carListViewModel;
    /**
     * Full, unfiltered set of cells; the filter only reads from it, so clearing the search always
     * restores every car.
     */
    public List<CarCellViewModel> cars;
    public final boolean compact;
    /**
     * Rows actually on screen: getItemCount and onBindViewHolder both index this list, so adapter
     * positions refer to it, not to cars.
     */
    public List<CarCellViewModel> filteredCars;
    public final Function1<CarCellViewModel, Unit> onCarClick;

    public int getItemCount() {
        return this.filteredCars.size();
    }

    public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is passed for layout params only, with attach set to false, because
        // RecyclerView adds the row itself.
        CarCardItemBinding inflate = CarCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CarViewHolder(inflate);
    }

    public void onBindViewHolder(CarViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // After a search, position 0 is the first match, not the first car in cars.
        CarCellViewModel car = this.filteredCars.get(position);
        Intrinsics.checkNotNullParameter(car, "car");
        CarCardBindingKt.bindCarCard(holder.binding, this.activity, car, this.carListViewModel, true, this.compact);
        // A new listener is built on every bind with the current cell, so a recycled row never
        // reports the car it showed before.
        holder.binding.getRoot().setOnClickListener(new ActionClickListener(this, car));
        holder.binding.getRoot().setAnimation(AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.fade_in_recycler_list));
    }

    public CarAdapter(List<CarCellViewModel> elements, CarsListModel carListViewModel, Activity activity, boolean compact, Function1<? super CarCellViewModel, Unit> adapterOnClick) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Intrinsics.checkNotNullParameter(carListViewModel, "carListViewModel");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adapterOnClick, "adapterOnClick");
        this.cars = elements;
        this.carListViewModel = carListViewModel;
        this.activity = activity;
        this.compact = compact;
        this.onCarClick = (Function1<CarCellViewModel, Unit>) adapterOnClick;
        this.filteredCars = CollectionsKt.emptyList();
        // Until a filter publishes, the shown list is the given list itself, so every car is
        // visible from the start.
        this.filteredCars = elements;
    }

    public Filter getFilter() {
        // A fresh filter per call holds only the adapter, so all list state stays in the adapter's
        // fields.
        return new CarFilter(this);
    }

    public final class CarFilter extends Filter {
        public final CarAdapter adapter;

        public CarFilter(CarAdapter adapter) {
            this.adapter = adapter;
        }

        public Filter.FilterResults performFiltering(CharSequence constraint) {
            String query;
            CharSequence charSequence = constraint;
            boolean isEmpty;
            // Null and an empty text both end up as the empty query, which keeps the whole cars
            // list.
            if (charSequence == null || charSequence.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            if (isEmpty) {
                query = "";
            } else {
                query = constraint.toString();
            }
            // The matches are built here, on the Filter's worker thread. filteredCars is replaced and
            // rows are redrawn only once publishResults runs.
            List<CarCellViewModel> matches = query.length() == 0 ? this.adapter.cars : this.adapter.cars.stream().filter(new Predicate<CarCellViewModel>() {
                // Case-insensitive substring test on the car name: the query "spi" matches
                // "Spider" and "SPIDER" but not "Spyder". A cell with no car or no name is tested
                // as "", which never holds a non-empty query, so it drops out.
                public boolean test(CarCellViewModel carCellViewModel) {
                    String carName;
                    Car car = carCellViewModel.getCar();
                    if (car == null || (carName = car.getName()) == null) {
                        carName = "";
                    }
                    return StringsKt.contains((CharSequence) carName, (CharSequence) query, true);
                }
            }).collect(Collectors.toList());
            FilterResults filterResults = new Filter.FilterResults();
            filterResults.values = matches;
            // The count is the size of the list handed back, so it agrees with values.
            filterResults.count = matches.size();
            return filterResults;
        }

        public void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // Filter calls this on the UI thread; the list is replaced whole and every row
            // rebound, and for an empty query it is the very same list object as cars.
            this.adapter.filteredCars = (List<CarCellViewModel>) results.values;
            this.adapter.notifyDataSetChanged();
        }
    }

    public final class CarViewHolder extends RecyclerView.ViewHolder {
        public CarCardItemBinding binding;

        public CarViewHolder(CarCardItemBinding carCardItemBinding) {
            super(carCardItemBinding.getRoot());
            this.binding = carCardItemBinding;
        }
    }
}
