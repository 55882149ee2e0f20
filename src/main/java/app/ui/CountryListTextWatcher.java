/*
 * Filters the country list as the user types. On every text change it looks up the list's adapter.
 * If that adapter is a CountryAdapter, it runs a fresh CountryFilter over it with the current
 * text. The before and after callbacks are intentionally empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import adapters.CountryAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ServiceListBinding;
import it.renrodex.myferrari.activity.CountryListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CountryListTextWatcher implements TextWatcher {
  public final CountryListActivity activity;

  public CountryListTextWatcher(CountryListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  /**
   * If the list has no adapter, or an adapter of another type, the instanceof test fails and the
   * change is ignored.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
        ServiceListBinding binding = activity.viewBinding;
        CountryAdapter countryAdapter = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) binding.listView).getAdapter();
        if (adapter instanceof CountryAdapter) {
            countryAdapter = (CountryAdapter) adapter;
        }
        if (countryAdapter != null) {
            // A new filter object is made for each keystroke; each one receives the full current
            // text, not only the changed range.
            CountryAdapter.CountryFilter countryFilter = new CountryAdapter.CountryFilter(countryAdapter);
            countryFilter.filter(s);
        }
  }
}
