/*
 * Wraps a text block for display, exposing its description and title in upper case, with an
 * asterisk after the title when the block is required.
 */
package app.blocks;

import app.model2.TextBlock;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class HeadingItem {
    private final TextBlock block;
    private final String id;

    public HeadingItem(TextBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
        this.id = IdGenerator.newId("randomUUID().toString()");
    }

    public final TextBlock getBlock() {
        return this.block;
    }

    public final String getDescription() {
        String description = this.block.getDescription();
        if (description == null) {
            return "";
        }
        // Locale.ROOT keeps the case mapping the same on every device locale, so a letter such as
        // "i" never becomes a dotted capital.
        String upperCase = description.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)");
        return upperCase;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        String upperCaseTitle;
        String title = this.block.getTitle();
        if (title == null) {
            upperCaseTitle = "";
        } else {
            upperCaseTitle = title.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCaseTitle, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)");
        }
        // A required block with no title still yields "*", because the null title has already
        // become an empty string.
        return upperCaseTitle + (this.block.getRequired() ? "*" : "");
    }
}
