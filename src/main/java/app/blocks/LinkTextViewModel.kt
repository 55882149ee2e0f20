/*
 * Exposes a link block's description uppercased as the text, with its href as the target.
 */
package app.blocks

import app.model2.LinkBlock

class LinkTextViewModel(val block: LinkBlock) {
    val id = IdGenerator.newId("randomUUID().toString()")

    val text: String
        get() = block.description.uppercase()

    val url: String?
        get() = block.href

}
