/*
 * Wraps a full image block with a random id, an image reference and an orientation flag.
 */
package app.blocks;

import app.model.ImageData;
import app.model2.FullImageBlock;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailItem {
    private final FullImageBlock block;
    private final String id;

    public ThumbnailItem(FullImageBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
        this.id = IdGenerator.newId("randomUUID().toString()");
    }

    public final FullImageBlock getBlock() {
        return this.block;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns a raw media id, not a built resize URL: the medium portrait id first, else the big
     * landscape id, else null. An empty portrait id is returned as it is, not skipped.
     */
    public final String getImageURL() {
        String imageId;
        ImageData portraitMedium = this.block.getMedia().getPortraitMedium();
        if (portraitMedium != null) {
            imageId = portraitMedium.getId();
            if (imageId != null) {
                return imageId;
            }
        }
        ImageData landscapeBig = this.block.getMedia().getLandscapeBig();
        if (landscapeBig != null) {
            imageId = landscapeBig.getId();
            if (imageId != null) {
                return imageId;
            }
        }
        return null;
    }

    public final boolean isPortrait() {
        ImageData portraitMedium = this.block.getMedia().getPortraitMedium();
        // True exactly when getImageURL takes the portrait branch, since both test only that the
        // portrait id is non-null.
        return (portraitMedium == null ? null : portraitMedium.getId()) != null;
    }
}
