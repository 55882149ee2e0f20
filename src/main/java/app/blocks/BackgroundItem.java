/*
 * Wraps a cover block for display, giving it a fresh random id and exposing its title and a
 * background image URL. getImageURL walks from the block's background to its media and then to
 * that media's big landscape image. A null at any of these steps gives null instead of a URL.
 */
package app.blocks;

import app.model.ImageData;
import app.model.Media;
import app.model2.CoverBlock;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundItem {
    private final CoverBlock block;
    private final String id;

    public BackgroundItem(CoverBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
        this.id = IdGenerator.newId("randomUUID().toString()");
    }

    public final CoverBlock getBlock() {
        return this.block;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Builds the URL only from the big landscape image id, with no fallback to other sizes, so a
     * background that has media but no such image returns null.
     */
    public final String getImageURL() {
        ImageData landscapeBig;
        CoverBlock.CoverBlockBackground background = this.block.getBackground();
        String imageId = null;
        if (background == null) {
            landscapeBig = null;
        } else {
            Media media = background.getMedia();
            if (media == null) {
                landscapeBig = null;
            } else {
                landscapeBig = media.getLandscapeBig();
            }
        }
        if (landscapeBig != null) {
            imageId = landscapeBig.getId();
        }
        if (imageId != null) {
            Intrinsics.checkNotNullParameter(imageId, "identifier");
            return "https://cdn.brand.example/cms/network/media//img/resize/" + imageId;
        }
        return null;
    }

    public final String getTitle() {
        return this.block.getTitle();
    }
}
