/*
 * Logs user-interaction events to Firebase Analytics through one shared instance. track writes the
 * interaction type into the caller's map under "type", creates the FirebaseAnalytics instance the
 * first time it is needed, copies every map entry into a Bundle as a string and logs that Bundle
 * under the event's value.
 */
package app.network2;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import firebase.FirebaseAnalyticsHolder;

public final class AnalyticsTracker {
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    // Bit 4 of mask replaces the parameters with an empty map.
    public static void track$default(AnalyticsTracker tracker, AnalyticsEvent event, InteractionType type, HashMap parameters, int mask) {
        if ((mask & 4) != 0) {
            parameters = new HashMap<>();
        }

        tracker.track(event, type, parameters);
    }

    public final void track(AnalyticsEvent event, InteractionType type, HashMap<String, String> parameters) {
        // This changes the caller's map in place, and a caller-supplied "type" entry is
        // overwritten.
        parameters.put("type", type.value);
        // Lazily create the shared FirebaseAnalytics instance.
        if (FirebaseAnalyticsHolder.instance == null) {
            synchronized (FirebaseAnalyticsHolder.lock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (FirebaseAnalyticsHolder.instance == null) {
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    FirebaseAnalyticsHolder.instance = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsHolder.instance;
        String eventName = event.value;
        Bundle firebaseParameters = new Bundle();
        // Each entry becomes a string parameter, so an empty map logs the event with only "type".
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            firebaseParameters.putString(entry.getKey(), entry.getValue());
        }
        firebaseAnalytics.logEvent(eventName, firebaseParameters);
    }
}
