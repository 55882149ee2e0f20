package it.renrodex.myferrari.service

/** Units of length a Measurement converts between. */
enum class UnitLength {
    Meters,
    Kilometers,
    Inches,
    Miles
}
