package it.renrodex.myferrari.activity.drives.share

import java.time.Duration

val Duration.formatted: String
    get() {
        val minutes = this.toMinutes()
        val hours = this.toHours()
        // For example, 125 minutes gives "2h:5m" and 45 minutes gives "45m".
        return if (hours > 0) {
            "${hours}h:${minutes % 60}m"
        } else {
            "${minutes}m"
        }
    }
