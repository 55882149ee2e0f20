/*
 * Lists maintenance history rows, binding a date in, a date out and a distance value.
 * onCreateViewHolder requires six child views and wraps them in a FormEndBinding held by
 * HistoryViewHolder. onBindViewHolder parses the distance text as an integer and reads the unit
 * system saved under "measurementSystem". It shows the value as whole kilometres for ordinal 0 or
 * as miles with two decimals for ordinal 1, and text that is not an integer is shown unchanged.
 * The preference is read on every bind, so a changed setting appears as rows are rebound.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.error.AppException;
import app.ui.ActionClickListener;
import app.viewmodel.MaintenanceHistoryViewModel;

import ferrari.ccp.mobile.R;

import history.FormEndBinding;

import java.util.Arrays;
import java.util.List;

import prefs.Preferences;
import app.resources.StringResources;
import session.UnitSystem;

public final class MaintenanceHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Rows to display, kept by reference. Both the count and each bind read it live.
     */
    public List<MaintenanceHistoryViewModel> items;
    public final kotlin.jvm.functions.Function1<MaintenanceHistoryViewModel, kotlin.Unit> onItemClick;

    public MaintenanceHistoryAdapter(List<MaintenanceHistoryViewModel> elements, kotlin.jvm.functions.Function1<? super MaintenanceHistoryViewModel, kotlin.Unit> adapterOnClick) {
        this.items = elements;
        // Unchecked cast that drops the wildcard from the caller's function type.
        this.onItemClick = (kotlin.jvm.functions.Function1<MaintenanceHistoryViewModel, kotlin.Unit>) adapterOnClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The root must be a ConstraintLayout, because it is cast when the binding is built.
        View view = ItemInflater.inflate(viewGroup, "parent", R.layout.item_maintenance_history_adapter, viewGroup, false);
        // Holds the id being looked up, so a missing view can be reported by name
        int missingId = R.id.title_date_in;
        // Each lookup returns null when the id is absent, and the first null falls through to the
        // error with missingId naming that view. For example, a layout without txt_km fails naming
        // txt_km.
        AppCompatTextView titleDateIn = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_date_in);
        if (titleDateIn != null) {
            missingId = R.id.title_date_out;
            AppCompatTextView titleDateOut = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_date_out);
            if (titleDateOut != null) {
                missingId = R.id.title_km;
                AppCompatTextView titleKm = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_km);
                if (titleKm != null) {
                    missingId = R.id.txt_date_in;
                    AppCompatTextView txtDateIn = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_date_in);
                    if (txtDateIn != null) {
                        missingId = R.id.txt_date_out;
                        AppCompatTextView txtDateOut = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_date_out);
                        if (txtDateOut != null) {
                            missingId = R.id.txt_km;
                            AppCompatTextView txtKm = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_km);
                            if (txtKm != null) {
                                // All six children were found. They are passed after the root in
                                // lookup order.
                                return new HistoryViewHolder(new FormEndBinding((ConstraintLayout) view, titleDateIn, titleDateOut, titleKm, txtDateIn, txtDateOut, txtKm));
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. The id in missingId is turned into its resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Stays null only when the distance text does not parse as an integer. That null is what
        // triggers the raw-text fallback near the end.
        Object result;
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        MaintenanceHistoryViewModel cellViewModel = this.items.get(position);
        // Used when the saved preference is missing or equals no UnitSystem label.
        UnitSystem unitSystem = UnitSystem.Metric;
        historyViewHolder.binding.dateInText.setText(cellViewModel.getDateIn());
        historyViewHolder.binding.dateOutText.setText(cellViewModel.getDateOut());
        // toIntOrNull returns null for anything that is not a plain integer within int range.
        // "12000" gives 12000, while "12.5", "12,000" or an empty string give null.
        Number kilometers = kotlin.text.StringsKt.toIntOrNull(cellViewModel.getKilometers());
        if (kilometers != null) {
            int kilometersValue = kilometers.intValue();
            String savedSystem = Preferences.manager.getString("measurementSystem", null);
            UnitSystem selectedSystem = null;
            // Linear search for the enum value whose label equals the saved string. A null or
            // unknown preference leaves selectedSystem null.
            for (UnitSystem candidate : UnitSystem.values()) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.label, savedSystem)) {
                    selectedSystem = candidate;
                    break;
                }
            }

            UnitSystem displaySystem = selectedSystem == null ? unitSystem : selectedSystem;
            int ordinal = displaySystem.ordinal();
            // Ordinal 0 takes the else branch and shows kilometres, and ordinal 1 shows miles. Any
            // other ordinal changes neither distance view here, yet result still becomes Unit
            // below.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    historyViewHolder.binding.kmTitleText.setText(StringResources.getString(R.string.profile_settings_dateAndDistance_detail_distanceFormat_miles));

                    AppCompatTextView kmText = historyViewHolder.binding.kmText;
                    Object[] formatArgs = new Object[1];
                    // The preference is read and matched a second time to choose the factor. If
                    // the value changed between the two reads, ordinal 0 gives a factor of 1.0 and
                    // an ordinal above 1 throws AppException.
                    String savedSystem2 = Preferences.manager.getString("measurementSystem", null);

                    UnitSystem currentSystem = null;
                    for (UnitSystem candidate : UnitSystem.values()) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.label, savedSystem2)) {
                            currentSystem = candidate;
                            break;
                        }
                    }
                    UnitSystem conversionSystem = currentSystem == null ? unitSystem : currentSystem;
                    int conversionOrdinal = conversionSystem.ordinal();
                    if (conversionOrdinal != 0) {
                        if (conversionOrdinal != 1) {
                            throw new AppException(2);
                        }
                        // Kilometres to miles
                        kilometers = Float.valueOf(kilometersValue * 0.621371f);
                    } else {
                        // Factor 1.0 keeps the kilometre figure, though it is still formatted with
                        // two decimals.
                        kilometers = Float.valueOf(kilometersValue * 1.0f);
                    }
                    formatArgs[0] = kilometers;
                    // Example: 12000 km becomes 12000 × 0.621371 ≈ 7456.452 as a float and is
                    // formatted as "7456.45". String.format without a Locale uses the default
                    // locale, so the decimal separator may be a comma.
                    String formatted = String.format("%.2f", Arrays.copyOf(formatArgs, 1));
                    kmText.setText(formatted);
                }
            } else {
                historyViewHolder.binding.kmTitleText.setText(StringResources.getString(R.string.myFerrari_car_maintenance_kilometers_title));
                // The parsed integer is shown, not the original text, so "0012000" displays as
                // "12000".
                historyViewHolder.binding.kmText.setText(String.valueOf(kilometersValue));
            }
            result = kotlin.Unit.INSTANCE;
        } else {
            result = null;
        }
        // Values that are not numbers are shown as they are
        if (result == null) {
            // Only kmText is set here. kmTitleText keeps whatever the layout or an earlier bind of
            // this holder left in it.
            historyViewHolder.binding.kmText.setText(cellViewModel.getKilometers());
        }
        // A fresh listener with this adapter and the current row replaces the previous row's
        // listener.
        historyViewHolder.binding.getRoot().setOnClickListener(new ActionClickListener(this, cellViewModel));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final FormEndBinding binding;

        public HistoryViewHolder(FormEndBinding formEndBinding) {
            super(formEndBinding.getRoot());
            this.binding = formEndBinding;
        }
    }
}
