/*
 * Wraps a text copy block with a random id created once per wrapper, so two wrappers of the same
 * block still get different ids.
 */
package app.blocks;

import app.model2.TextCopyBlock;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleBlockItem {
    private final TextCopyBlock block;
    private final String id;

    public SimpleBlockItem(TextCopyBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
        this.id = IdGenerator.newId("randomUUID().toString()");
    }

    public final TextCopyBlock getBlock() {
        return this.block;
    }

    public final String getId() {
        return this.id;
    }
}
