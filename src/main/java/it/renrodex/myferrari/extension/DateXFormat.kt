package it.renrodex.myferrari.extension

/** Date-time patterns of the kotlinx-datetime helpers (DatexExt). */
enum class DateXFormat(val format: String) {
    Server("yyyy-MM-dd'T'HH:mm:ss")
}
