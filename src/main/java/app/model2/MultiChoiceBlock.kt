/*
 * Multi-choice field whose item list, unlike its other properties, can be reassigned after
 * construction.
 */
package app.model2

data class MultiChoiceBlock(
    val type: String,
    val id: String,
    val title: String,
    val description: String?,
    val required: Boolean,
    val step: Int?,
    var lovva: List<MultiItem>
) {
    data class MultiItem(val innerType: String, val type: String, val label: String, val name: String)
}
