/*
 * Holds a sample summary and turns a session list into table rows: one row per session grouped by
 * day, separators between days, and a final totals row.
 */
@file:JvmName("SessionSummaryKt")

package it.renrodex.myferrari.model.summary

import it.renrodex.myferrari.extension.formatDate

val sessionSummaryMock = SessionSummary(
    model = "FXX-K EVO",
    year = "",
    raceNumber = "27",
    chassisNumber = "",
    carMileage = CarMileage("", ""),
    program = "XX PROGRAMME",
    bestLap = "2' 08\" 124",
    sessions = listOf(
        Session("2023 - 04 - 12", "S1", "92", "16"),
        Session("2023 - 04 - 12", "S2", "95", "17"),
        Session("2023 - 04 - 13", "S3", "88", "15"),
    ),
    parts = listOf(
        SessionPart("Rear brake pad", "585858585", "Kit", "1")
    ),
    issues = listOf(
        SessionIssue(
            "Day 2 - Session 3",
            "You are a really good driver, no crashes today!"
        )
    )
)

// Groups the sessions by day (separators between days) and appends a total row.
fun List<Session>?.toSessionLap(): List<SessionLap> {
    // A null list gives no rows, while an empty list still gets one separator and a zero Total.
    if (this == null) return emptyList()
    var i = 0
    var totalKm = 0
    var totalLap = 0
    var lastDate = ""
    return buildList {
        // Sorting is by the date text, so dates must sort correctly as strings; for the sample, S1
        // and S2 share one day and S3 starts a new one.
        this@toSessionLap.sortedBy { it.date }.forEach {
            // Kilometres or laps that are null or not numbers count as zero, so the sample totals
            // 275 km and 48 laps.
            totalKm += it.kilometers?.toIntOrNull() ?: 0
            totalLap += it.laps?.toIntOrNull() ?: 0
            if (lastDate != it.date) {
                // No separator goes before the first day, so the separator ids start at "0".
                if (lastDate.isNotEmpty())
                    add(SessionLap.Separator((i++).toString()))
                lastDate = it.date
                // Only the first session of each day carries the day label; the fallback label
                // keeps the date parts after the year, so "2023-04-12" becomes "04 12".
                add(
                    SessionLap.Day(
                        formatDate(it.date, "yyyy-MM-dd", "EEE dd/MM")
                            ?: it.date.split("-").drop(1).reduce { acc, s -> "$acc $s" },
                        it
                    )
                )
            } else
                add(SessionLap.Day("", it))
        }
        // `i` is used here without incrementing, so this separator takes the next free id ("1" for
        // the sample).
        add(SessionLap.Separator((i).toString()))
        add(
            SessionLap.Day(
                "Total",
                Session("", "''", totalKm.toString(), totalLap.toString())
            )
        )
    }
}
