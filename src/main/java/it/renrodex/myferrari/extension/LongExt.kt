/*
 * Formats a millisecond count as a bracketed clock string and drops the hours field below one
 * hour, while the extended form adds milliseconds.
 */
package it.renrodex.myferrari.extension

val Long.millis: Long
    get() = this

val Long.durationMillis: String
    get() {
        val seconds = this / 1_000
        val hours = seconds / 3_600
        val minutes = (seconds % 3_600) / 60
        // For example, 3_725_000 gives 3725 s, 1 h, 125 / 60 = 2 min and 5 s, so "[01:02:05]",
        // while 65_000 gives "[01:05]".
        val remainingSeconds = seconds - hours * 3_600 - minutes * 60
        return if (hours > 0) String.format("[%02d:%02d:%02d]", hours, minutes, remainingSeconds)
        else String.format("[%02d:%02d]", minutes, remainingSeconds)
    }

val Long.durationMillisExtended: String
    get() {
        val seconds = this / 1_000
        val hours = seconds / 3_600
        val minutes = (seconds % 3_600) / 60
        val remainingSeconds = seconds - hours * 3_600 - minutes * 60
        // For non-negative input this equals this % 1_000, so 3_725_042 yields "[01:02:05.042]".
        val remainingMilliseconds = this - hours * 3_600 * 1_000 - minutes * 60 * 1_000 - remainingSeconds * 1_000
        return if (hours > 0) String.format("[%02d:%02d:%02d.%03d]", hours, minutes, remainingSeconds, remainingMilliseconds)
        else String.format("[%02d:%02d.%03d]", minutes, remainingSeconds, remainingMilliseconds)
    }
