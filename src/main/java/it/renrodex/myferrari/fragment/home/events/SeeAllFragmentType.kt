package it.renrodex.myferrari.fragment.home.events

/** The lists a home widget's "see all" opens. */
enum class SeeAllFragmentType {
    CALENDAR
}
