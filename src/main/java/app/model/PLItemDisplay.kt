package app.model

import s8.c_2

data class PLItemDisplay(
    @c_2("LookupCode")
    val lookupCode: String,
    @c_2("DisplayLabel")
    val displayLabel: String
) : LookupItem {
    /**
     * Exposes lookupCode and displayLabel as the LookupItem code and title.
     */
    override val code: String
        get() = lookupCode

    override val title: String
        get() = displayLabel
}
