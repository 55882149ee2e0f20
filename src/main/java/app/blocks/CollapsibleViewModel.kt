/*
 * Derives a collapsible form block's header and button state from whether the block has been
 * posted.
 */
package app.blocks

import app.model2.FormBlock

class CollapsibleViewModel(val block: FormBlock) {
    val id = IdGenerator.newId("randomUUID().toString()")

    val title: String
        get() {
            // A posted block with a collapsedPosted text shows that text; otherwise customTitle,
            // falling back to collapsed, is used.
            if (block.posted && block.collapsedPosted != null) {
                return block.collapsedPosted?.uppercase() ?: ""
            }

            return block.customTitle?.uppercase() ?: block.collapsed.uppercase()
        }

    val primaryButton: Boolean
        get() = block.posted.not()
}
