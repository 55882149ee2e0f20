/*
 * Wraps a switch block with a fresh random id and a label made of its description plus an asterisk
 * when the field is required, such as "Accept terms*".
 */
package app.blocks;

import app.model2.SwitchBlock;
import kotlin.jvm.internal.Intrinsics;

public final class FormFieldItem {
    private final SwitchBlock block;
    private final String id;

    public FormFieldItem(SwitchBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
        this.id = IdGenerator.newId("randomUUID().toString()");
    }

    public final SwitchBlock getBlock() {
        return this.block;
    }

    public final String getId() {
        return this.id;
    }

    public final String getText() {
        return this.block.getDescription() + (this.block.getRequired() ? "*" : "");
    }
}
