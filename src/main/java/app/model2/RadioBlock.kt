/*
 * Radio-button field holding two separate label/value option lists, plus a required flag and an
 * optional step.
 */
package app.model2

data class RadioBlock(
    val type: String,
    val id: String,
    val title: String,
    val description: String?,
    val required: Boolean,
    val step: Int?,
    val lovva: List<RadioItem>,
    val options: List<RadioItem>
) {
    data class RadioItem(
        val label: String,
        val value: String
    )
}
