package firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The one FirebaseAnalytics instance the older analytics code shares; AnalyticsTracker creates it
 * on first use, under lock.
 */
public final class FirebaseAnalyticsHolder {
    public static volatile FirebaseAnalytics instance;

    public static final Object lock = new Object();

    private FirebaseAnalyticsHolder() {
    }
}
