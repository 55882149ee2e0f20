package unnamed

/**
 * The value-tap callback VehicleSummaryComponentsDetailsDialog hands its details adapter; NONE,
 * the one the dialog passes, does nothing with the tapped entry.
 */
class ValueClickListener private constructor() : (String) -> Unit {

    override fun invoke(value: String) {
    }

    companion object {
        @JvmField
        val NONE = ValueClickListener()
    }
}
