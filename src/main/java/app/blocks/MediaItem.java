/*
 * Wraps an editorial media block with a fresh random id, its title, an image URL and an
 * orientation flag. getImageURL tries the medium portrait image first and then the big landscape
 * one. isPortrait is true in exactly the cases where getImageURL chooses the portrait image.
 */
package app.blocks;

import app.model.ImageData;
import app.model2.EditorialMediaBlock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaItem {
    private final EditorialMediaBlock block;
    private final String id;

    public MediaItem(EditorialMediaBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
        this.id = IdGenerator.newId("randomUUID().toString()");
    }

    public final EditorialMediaBlock getBlock() {
        return this.block;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageURL() {
        ImageData portraitMedium = this.block.getMediaContent().getMedia().getPortraitMedium();
        if (portraitMedium != null) {
            String id = portraitMedium.getId();
            // An empty portrait id falls through to the landscape image, just as a null one does.
            if (id != null) {
                // Full URLs are used as they are
                if (StringsKt.startsWith(id, "http", false)) {
                    return id;
                }
                // The prefix test above is case-sensitive, so an id that starts with "HTTP" counts
                // as a plain id and gets the base prefix.
                if (id.length() > 0) {
                    Intrinsics.checkNotNullParameter(id, "identifier");
                    return "https://cdn.brand.example/cms/network/media/" + "/img/resize/" + id;
                }
            }
        }
        ImageData landscapeBig = this.block.getMediaContent().getMedia().getLandscapeBig();
        if (landscapeBig == null) {
            return null;
        }
        String landscapeId = landscapeBig.getId();
        if (landscapeId == null) {
            return null;
        }
        if (StringsKt.startsWith(landscapeId, "http", false)) {
            return landscapeId;
        }
        // An empty landscape id gives null, as a missing image does, because no fallback is left.
        if (!(landscapeId.length() > 0)) {
            return null;
        }
        Intrinsics.checkNotNullParameter(landscapeId, "identifier");
        return "https://cdn.brand.example/cms/network/media/" + "/img/resize/" + landscapeId;
    }

    public final String getTitle() {
        return this.block.getTitle();
    }

    /**
     * For example, a portrait id "" with a landscape id "abc" gives false, and getImageURL then
     * builds its URL from "abc".
     */
    public final boolean isPortrait() {
        String id;
        ImageData portraitMedium = this.block.getMediaContent().getMedia().getPortraitMedium();
        boolean portrait = false;
        if (portraitMedium != null && (id = portraitMedium.getId()) != null) {
            portrait = id.length() > 0;
        }
        return Boolean.valueOf(portrait).booleanValue();
    }
}
