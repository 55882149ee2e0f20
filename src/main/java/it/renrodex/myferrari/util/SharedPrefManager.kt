package it.renrodex.myferrari.util

import app.preferences.Preferences

/** Values handed between screens through the app's settings store. */
object SharedPrefManager {
    private const val EVENTS_JSON = "ferrari_events_json"

    /** The Ferrari events the events list shows, as JSON (null: none stored). */
    var eventsJson: String?
        get() = Preferences.getString(EVENTS_JSON, null)
        set(value) = Preferences.putString(EVENTS_JSON, value)
}
