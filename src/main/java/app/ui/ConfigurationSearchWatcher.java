/*
 * Live search for the configuration list: on each text change, the list's current adapter is
 * looked up and, if it is a ConfigurationsAdapter, a new ConfigurationFilter runs over the typed
 * text; the before and after hooks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ConfigurationsAdapter;
import app.binding.ContactDeveloperBinding;

import it.renrodex.myferrari.activity.ConfigurationListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationSearchWatcher implements TextWatcher {
    public final ConfigurationListActivity activity;

    public ConfigurationSearchWatcher(ConfigurationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        RecyclerView.Adapter adapter;
        ContactDeveloperBinding binding = this.activity.viewBinding;
        // Throws if the activity's binding is not set, so the watcher must be attached only after
        // binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding.recycler;
        RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
        // Any other adapter type, or no adapter at all, turns the change into a no-op.
        if (adapter2 instanceof ConfigurationsAdapter) {
            adapter = adapter2;
        } else {
            adapter = null;
        }
        if (adapter != null) {
            // A new filter object per keystroke; s is the whole current text, not just the changed
            // range.
            new ConfigurationsAdapter.ConfigurationFilter((ConfigurationsAdapter) adapter).filter(s);
        }
    }
}
