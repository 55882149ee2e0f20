/*
 * Filters the generic list screen's items as the search text changes. Only onTextChanged does
 * anything.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import adapters.GenericAdapter;
import app.binding.NotificationItemBinding;
import kotlin.jvm.internal.Intrinsics;
import it.renrodex.myferrari.activity.GenericListActivity;

public final class GenericSearchWatcher implements TextWatcher {
    public final GenericListActivity activity;

    public GenericSearchWatcher(GenericListActivity genericListActivity) {
        this.activity = genericListActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        NotificationItemBinding notificationItemBinding = this.activity.viewBinding;
        GenericAdapter genericAdapter = null;
        if (notificationItemBinding != null) {
            // The RecyclerView is read from the binding on every change. Unlike the dealer search,
            // there is no focus check, so text set from code also filters.
            RecyclerView.Adapter adapter = ((RecyclerView) notificationItemBinding.loader).getAdapter();
            if (adapter instanceof GenericAdapter) {
                genericAdapter = (GenericAdapter) adapter;
            }
            if (genericAdapter != null) {
                // A new ItemFilter wraps the adapter each time and receives the whole current
                // text.
                new GenericAdapter.ItemFilter(genericAdapter).filter(charSequence);
                return;
            }
            return;
        }
        // This is reached only when the activity's binding was never assigned.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
