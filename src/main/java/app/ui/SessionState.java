/*
 * Holds static session values (a token, a query, a list of string entries, a selected index and an
 * enabled flag), with setters on the INSTANCE singleton.
 */
package app.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SessionState {
    public static boolean enabled;
    public static final SessionState INSTANCE = new SessionState();
    /**
     * entries starts as an empty list, not null, and query and token start as empty strings.
     */
    public static List<String> entries = CollectionsKt.emptyList();
    public static String query = "";
    public static String token = "";
    public static int selectedIndex = -1;

    public final void setToken(String token) {
        SessionState.token = token;
    }

    public final void setEntries(List<String> entries) {
        SessionState.entries = entries;
    }

    public final void setQuery(String query) {
        SessionState.query = query;
    }
}
