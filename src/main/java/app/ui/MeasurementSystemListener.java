/*
 * Radio group listener that saves the chosen distance unit as a preference string.
 */
package app.ui;

import android.widget.RadioGroup;

import app.core.Preferences;

import ferrari.ccp.mobile.R;

/**
 * Stores the measurement system picked with the distance radio buttons.
 */
public final class MeasurementSystemListener implements RadioGroup.OnCheckedChangeListener {

    public static final MeasurementSystemListener instance = new MeasurementSystemListener();

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int value) {
        String str;
        // The km button maps to metric and the mile button to imperial; any other checked id
        // returns without writing, so the stored value stays as it was.
        if (value == R.id.radio_distanc_km) {
            str = "metric";
        } else if (value == R.id.radio_distance_mile) {
            str = "imperial";
        } else {
            return;
        }
        Preferences.INSTANCE.put("measurementSystem", str);
    }
}
