/*
 * Saves the date pattern matching the checked radio button under the dateFormat setting. An id
 * other than the three known buttons leaves the setting unchanged.
 */
package app.ui;

import android.widget.RadioGroup;

import app.preferences.Preferences;

import ferrari.ccp.mobile.R;

public final class DateFormatListener implements RadioGroup.OnCheckedChangeListener {
  /**
   * A single stateless instance can be shared by every radio group that uses it.
   */
  public static final DateFormatListener INSTANCE = new DateFormatListener();

  @Override
  public final void onCheckedChanged(RadioGroup radioGroup, int id) {
    switch (id) {
      case R.id.radio_date_it: {
        Preferences.SettingsStore.putString("dateFormat", "dd/MM/yyyy");
        return;
      }

      case R.id.radio_date_us: {
        Preferences.SettingsStore.putString("dateFormat", "MM/dd/yyyy");
        return;
      }

      case R.id.radio_date_kr: {
        Preferences.SettingsStore.putString("dateFormat", "yyyy-MM-dd");
        return;
      }

      default:
        return;
    }
  }
}
