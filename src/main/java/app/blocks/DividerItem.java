/*
 * Wraps a spacer block for display, giving it a fresh random id, a flag for whether a rule line
 * shows, and the spacer height as a float.
 */
package app.blocks;

import app.model2.SpacerBlock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DividerItem {
    private final SpacerBlock block;
    private final String id;

    public DividerItem(SpacerBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
        this.id = IdGenerator.newId("randomUUID().toString()");
    }

    public final SpacerBlock getBlock() {
        return this.block;
    }

    /**
     * True for a type of "hr" in any letter case, such as "HR"; any other type, including null,
     * gives false.
     */
    public final boolean getDivisorVisible() {
        return StringsKt.equals(this.block.getType(), "hr", true);
    }

    /**
     * Falls back to a height of 4 when StringsKt.toIntOrNull returns null.
     */
    public final float getHeight() {
        // A value such as "12px" is not a plain integer, so it also takes the fallback, while "12"
        // gives 12f.
        Integer height = StringsKt.toIntOrNull(this.block.getHeight());
        return height == null ? 4 : (float) height.intValue();
    }

    public final String getId() {
        return this.id;
    }
}
