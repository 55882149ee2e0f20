package it.renrodex.myferrari.extension

/** A whole number of milliseconds as a Long. */
val Int.millis: Long get() = toLong()

@JvmName("millisOf")
fun Int.getMillis(): Long = millis
