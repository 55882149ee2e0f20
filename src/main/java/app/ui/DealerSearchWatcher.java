/*
 * Filters the dealer list as the user types in the search field. Only onTextChanged does any work;
 * the other two TextWatcher callbacks are empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DealerListAdapter;
import app.binding.SevenViewBinding;
import kotlin.jvm.internal.Intrinsics;
import it.renrodex.myferrari.activity.DealerListActivity;

public final class DealerSearchWatcher implements TextWatcher {
    public final DealerListActivity activity;

    public DealerSearchWatcher(DealerListActivity dealerListActivity) {
        this.activity = dealerListActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SevenViewBinding dealerListBinding = this.activity.viewBinding;
        DealerListAdapter dealerListAdapter = null;
        if (dealerListBinding != null) {
            // Filtering only runs while the binding's AppCompatEditText has focus, so text set
            // from code while it is unfocused leaves the list unchanged.
            if (((AppCompatEditText) dealerListBinding.i).hasFocus()) {
                SevenViewBinding dealerListBinding2 = this.activity.viewBinding;
                if (dealerListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // The adapter is looked up on every change rather than cached, so a replaced
                // adapter is picked up on the next keystroke.
                RecyclerView.Adapter adapter = ((RecyclerView) dealerListBinding2.e).getAdapter();
                // If the adapter is not yet set or is not a DealerListAdapter, nothing is filtered.
                if (adapter instanceof DealerListAdapter) {
                    dealerListAdapter = (DealerListAdapter) adapter;
                }
                if (dealerListAdapter != null) {
                    // A fresh DealerFilter is created on every change and is given the full
                    // current text, not just the changed range.
                    new DealerListAdapter.DealerFilter(dealerListAdapter).filter(charSequence);
                    return;
                }
                return;
            }
            return;
        }
        // An unassigned binding throws UninitializedPropertyAccessException instead of silently
        // skipping the filter.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
