/*
 * Builds an email field's label by uppercasing the description and appending "*" when the field is
 * required.
 */
package app.blocks

import app.model2.EmailBlock

class FormFieldViewModel(val block: EmailBlock) {
    val id = IdGenerator.newId("randomUUID().toString()")

    val text: String
        get() = block.description.uppercase() + if (block.required) "*" else ""
}
