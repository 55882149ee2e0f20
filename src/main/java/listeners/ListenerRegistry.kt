package listeners

/**
 * Callbacks that views register to reapply their look later (the car cover's label colours).
 */
object ListenerRegistry {
    val callbacks: ArrayList<() -> Unit> = ArrayList()
}
