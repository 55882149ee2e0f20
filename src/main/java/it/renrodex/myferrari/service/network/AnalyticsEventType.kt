package it.renrodex.myferrari.service.network

/**
 * The kind of interaction an analytics event records; value is sent as its "type" parameter.
 */
enum class AnalyticsEventType(val value: String) {
    View("view"),
    Tap("tap"),
    Click("click"),
    Open("open"),
    Response("response"),
    Log("log")
}
