/*
 * TextWatcher that narrows the dealer list as the user types in txtSearch. On each change it reads
 * viewBinding and checks that the search field has focus. If the list's adapter is a
 * DealerAdapter, it runs a new DealerFilter over the whole text. Changes made while the field
 * lacks focus leave the list as it is.
 */
package newcar.flow;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import adapters.DealerAdapter;

import it.renrodex.myferrari.activity.newCar.NewCarDealerListActivity;

import kotlin.jvm.internal.Intrinsics;

import layouts.FormEndBinding;

/**
 * Filters the dealer list while the search field has focus.
 */
public final class DealerSearchWatcher implements TextWatcher {
    public final NewCarDealerListActivity activity;

    /**
     * Only onTextChanged acts; this hook and beforeTextChanged are empty.
     */
    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public DealerSearchWatcher(NewCarDealerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        FormEndBinding binding = this.activity.viewBinding;
        boolean result;
        RecyclerView.Adapter adapter;
        DealerAdapter adapterNotNull;
        // The labeled block yields result and adapterNotNull: true plus the adapter when the field
        // is focused, false plus null otherwise. A missing viewBinding throws.
        focusCheck: {
            if (binding != null) {
                if (binding.txtSearch.hasFocus()) {
                    binding = this.activity.viewBinding;
                    if (binding != null) {
                        adapter = binding.rclDealers.getAdapter();
                        // Another adapter type, or no adapter set yet, gives null, so nothing is
                        // filtered.
                        if (adapter instanceof DealerAdapter) {
                            adapterNotNull = (DealerAdapter)adapter;
                        } else {
                            adapterNotNull = null;
                        }

                        result = true;
                        break focusCheck;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            adapterNotNull = null;
            result = false;
        }

        if (result && adapterNotNull != null) {
            // A fresh filter is built on every change and receives the full current text, not only
            // the changed range.
            DealerAdapter.DealerFilter filter = new DealerAdapter.DealerFilter(adapterNotNull);
            filter.filter(text);
        }
    }
}
