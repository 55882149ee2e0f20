/*
 * Immutable rule holding one non-null string under the name eq.
 */
package app.model2

data class FieldRule(
    val eq: String,
)
