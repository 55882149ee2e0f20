package app.events

/**
 * The callbacks screens register to hear of changes made elsewhere in the app. Each listener is
 * called with the changed value (a car, a dealer, or whether the home card shows).
 */
object ListenerRegistry {
    @JvmField
    val listeners = ArrayList<Function1<Any?, Any?>>()
}
