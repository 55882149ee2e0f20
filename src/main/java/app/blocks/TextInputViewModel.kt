/*
 * Provides a text area's uppercased label, with "*" when required, and its length limit as a
 * number.
 */
package app.blocks

import app.model2.TextAreaBlock

class TextInputViewModel(val block: TextAreaBlock) {
    val id = IdGenerator.newId("randomUUID().toString()")

    /**
     * A missing or non-numeric maxLength such as "abc" becomes 0; "120" becomes 120.
     */
    val maxLength: Int
        get() = block.maxLength?.toIntOrNull() ?: 0

    val text: String
        get() = block.description.uppercase() + if (block.required) "*" else ""
}
