/*
 * Wraps one image of a multiple-images block with a fresh random id and a resize URL built from
 * its media ids.
 */
package app.blocks;

import app.model.ImageData;
import app.model2.MultipleImagesBlock;
import kotlin.jvm.internal.Intrinsics;

public final class ImageItem {
    private final MultipleImagesBlock.ImageMedia image;
    private final String id;
    private boolean isVideo;

    public ImageItem(MultipleImagesBlock.ImageMedia image) {
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
        this.id = IdGenerator.newId("randomUUID().toString()");
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Prefers the big landscape id, then the medium portrait id. When both are missing the id is
     * empty, so a URL that ends in the resize path with no id is still returned; this method never
     * returns null.
     */
    public final String getImageURL() {
        String imageId;
        ImageData landscapeBig = this.image.getMedia().getLandscapeBig();
        String portraitId = null;
        if (landscapeBig == null) {
            imageId = null;
        } else {
            imageId = landscapeBig.getId();
        }
        // Only a null landscape id triggers the fallback; an empty one is kept as it is.
        if (imageId == null) {
            ImageData portraitMedium = this.image.getMedia().getPortraitMedium();
            if (portraitMedium != null) {
                portraitId = portraitMedium.getId();
            }
            if (portraitId == null) {
                portraitId = "";
            }
            imageId = portraitId;
        }
        Intrinsics.checkNotNullParameter(imageId, "identifier");
        return "https://cdn.brand.example/cms/network/media//img/resize/" + imageId;
    }

    public final MultipleImagesBlock.ImageMedia getImage() {
        return this.image;
    }

    public final boolean isVideo() {
        return this.isVideo;
    }
}
