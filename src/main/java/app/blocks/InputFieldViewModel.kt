/*
 * Prepares a multi-choice field's labels, marking required fields with a trailing "*".
 */
package app.blocks

import app.model2.MultiChoiceBlock

class InputFieldViewModel(val block: MultiChoiceBlock) {
    val id = IdGenerator.newId("randomUUID().toString()")

    val title: String
        get() = block.title.uppercase() + if (block.required) "*" else ""

    val description: String
        get() = block.description?.uppercase() ?: ""

    /**
     * Unlike title, the placeholder keeps the original casing and has no asterisk.
     */
    val placeholder: String?
        get() = block.title

}
