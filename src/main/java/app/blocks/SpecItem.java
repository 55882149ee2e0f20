/*
 * Wraps one content entry of an editorial data block, showing its label as the subtitle and its
 * value and unit as the title.
 */
package app.blocks;

import app.model2.EditorialDataBlock;
import kotlin.jvm.internal.Intrinsics;

public final class SpecItem {
    private final EditorialDataBlock.Content content;
    private final String id;

    public SpecItem(EditorialDataBlock.Content content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.id = IdGenerator.newId("randomUUID().toString()");
    }

    public final EditorialDataBlock.Content getContent() {
        return this.content;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSubtitle() {
        return this.content.getLabel();
    }

    /**
     * The space is always added, so a missing unit leaves a trailing space: value "300" with no
     * unit gives "300 ", and both missing give a single space.
     */
    public final String getTitle() {
        StringBuilder sb = new StringBuilder();
        String value = this.content.getValue();
        if (value == null) {
            value = "";
        }
        sb.append(value);
        sb.append(' ');
        String unit = this.content.getUnit();
        if (unit == null) {
            unit = "";
        }
        sb.append(unit);
        return sb.toString();
    }
}
