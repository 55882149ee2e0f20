/*
 * Wraps a radio block for display, exposing its description in upper case and a text made of its
 * title plus an asterisk when the block is required.
 */
package app.blocks;

import app.model2.RadioBlock;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LabelItem {
    private final RadioBlock block;
    private final String id;

    public LabelItem(RadioBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
        this.id = IdGenerator.newId("randomUUID().toString()");
    }

    public final RadioBlock getBlock() {
        return this.block;
    }

    public final String getDescription() {
        String description = this.block.getDescription();
        if (description == null) {
            return "";
        }
        // Locale.ROOT keeps the upper-casing independent of the device locale.
        String upperCase = description.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)");
        return upperCase;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Unlike the description, the title keeps its original case; a required title "Size" gives
     * "Size*".
     */
    public final String getText() {
        String requiredMark;
        String title = this.block.getTitle();
        if (this.block.getRequired()) {
            requiredMark = "*";
        } else {
            requiredMark = "";
        }
        return title + requiredMark;
    }
}
