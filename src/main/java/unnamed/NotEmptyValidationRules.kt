package unnamed

/**
 * The rule of a mandatory text field (the bio editor): any text but the empty one passes.
 */
object NotEmptyValidationRules {
    val validator: (String) -> Boolean = { it.isNotEmpty() }
}
