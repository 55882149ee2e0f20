package it.renrodex.myferrari.view

/**
 * How much room a cell takes in the Universe links grid: Small one column, Large the whole row.
 * viewType keeps the two apart in the list's view holders.
 */
enum class LayoutType(val viewType: Int) {
    Small(0),
    Large(1),
}
