/*
 * Reacts to focus changes on a dealer list view: it shows binding.c while focus is held and hides
 * it otherwise, inverts the activity's searching flag, and, when the adapter in binding.e is a
 * DealerAdapter, copies the flag into it and swaps its visible rows between searchRows and
 * defaultRows.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DealerAdapter;
import it.renrodex.myferrari.activity.DealerListActivity;

public final class DealerListFocusListener implements View.OnFocusChangeListener {
    public final DealerListActivity activity;

    public DealerListFocusListener(DealerListActivity dealerListActivity) {
        this.activity = dealerListActivity;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        DealerListActivity dealerListActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dealerListActivity, "this$0");
        app.binding.SevenViewBinding binding = dealerListActivity.viewBinding;
        DealerAdapter dealerAdapter = null;
        if (binding != null) {
            ((AppCompatButton) binding.c).setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
            // The flag is inverted on each call, whatever hasFocus is: starting from false, a gain
            // and then a loss of focus give true, then false.
            boolean searching = !dealerListActivity.searching;
            dealerListActivity.searching = searching;
            app.binding.SevenViewBinding binding2 = dealerListActivity.viewBinding;
            if (binding2 != null) {
                RecyclerView.Adapter adapter = ((RecyclerView) binding2.e).getAdapter();
                if (adapter instanceof DealerAdapter) {
                    dealerAdapter = (DealerAdapter) adapter;
                }
                if (dealerAdapter != null) {
                    dealerAdapter.searching = searching;
                    dealerAdapter.visibleRows = searching ? dealerAdapter.searchRows : dealerAdapter.defaultRows;
                    // notifyDataSetChanged makes the list rebind all rows from the new
                    // visibleRows.
                    dealerAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
