package it.renrodex.myferrari.model.connected

import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toDateTime
import java.time.LocalDateTime

/**
 * Issues without a parsable timestamp compete as one minute ago; if such an issue wins, the result
 * is null.
 */
fun List<Issue>?.lastUpdate(): LocalDateTime? = this?.distinct()?.maxByOrNull {
    it.timestamp?.toDateTime(DateFormat.TimeZone) ?: LocalDateTime.now().minusMinutes(1)
}?.timestamp?.toDateTime(DateFormat.TimeZone)

fun List<Issue>.sortByLevel(): List<Issue> {

    // Keeps only the first issue for each function and classification pair
    val actualList = mutableListOf<Issue>()
    forEach { issue ->
        val misMatch = actualList.find {
            it.function == issue.function &&
                    it.visualizationCycleClassification == issue.visualizationCycleClassification
        }
        if (misMatch == null) {
            actualList += issue
        }
    }
    return actualList
        .sortedByDescending {
            it.timestamp
        }
        .sortedBy {
            it.priority
        }
}
