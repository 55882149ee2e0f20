/*
 * Wraps a cover player block for display, exposing its playback flags, a poster image URL and a
 * video URL. Each flag reads the block's controls and counts as off when the controls are missing.
 * getVideoURL picks the portrait background video before the landscape one. isPortrait is true in
 * exactly the cases where that portrait video is picked.
 */
package app.blocks;

import app.model.ImageData;
import app.model.Media;
import app.model2.CoverPlayerBlock;
import apiconfig.ImageQuality;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoItem {
    private final CoverPlayerBlock block;
    private final String id;

    public VideoItem(CoverPlayerBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
        this.id = IdGenerator.newId("randomUUID().toString()");
    }

    public final boolean getAutoplay() {
        CoverPlayerBlock.Controls controls = this.block.getControls();
        String autoplay = controls == null ? null : controls.getAutoplay();
        if (autoplay == null) {
            autoplay = "";
        }
        // Matches "autoplay" in any case, such as "AutoPlay". Missing controls or a missing value
        // compare as "" and give false.
        return StringsKt.equals(autoplay, "autoplay", true);
    }

    public final CoverPlayerBlock getBlock() {
        return this.block;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageURL() {
        ImageData landscape;
        // The poster comes only from the cover media's big landscape image, and is null when the
        // media, the image or its id is missing.
        Media media = this.block.getCover().getCoverType().getMedia();
        String str = null;
        if (media == null) {
            landscape = null;
        } else {
            landscape = media.getLandscapeBig();
        }
        if (landscape != null) {
            str = landscape.getId();
        }
        if (str != null) {
            Intrinsics.checkNotNullParameter(str, "identifier");
            return "https://cdn.brand.example/cms/network/media//img/resize/" + str;
        }
        return null;
    }

    public final boolean getShowControls() {
        CoverPlayerBlock.Controls controls = this.block.getControls();
        // Boxing into a nullable Boolean makes missing controls compare unequal to TRUE, which
        // gives false.
        return Intrinsics.areEqual(controls == null ? null : Boolean.valueOf(controls.getControls()), Boolean.TRUE);
    }

    public final String getVideoURL() {
        String portrait;
        CoverPlayerBlock.CoverPlayerBackground background;
        String landscape;
        ImageQuality imageQuality = ImageQuality.HD;
        String name = "temp-video";
        CoverPlayerBlock.Video video = this.block.getCover().getCoverType().getVideo();
        CoverPlayerBlock.CoverPlayerBackground coverPlayerBackground = null;
        if (video == null) {
            background = null;
        } else {
            background = video.getBackground();
        }
        // The portrait video wins only when its id is non-empty; an empty string falls back to the
        // landscape video.
        if (background != null && (portrait = background.getPortrait()) != null && portrait.length() > 0) {
            // Plain media ids are turned into a delivery URL, full URLs are used as they are
            if (!StringsKt.startsWith(portrait, "http", false)) {
                Intrinsics.checkNotNullParameter(portrait, "id");
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(imageQuality, "quality");
                portrait = "https://video-cdn.example:443/delivery/public/video/brand/" + portrait
                        + "/PKEY_PLACEHOLDER/" + imageQuality.value + "/" + name + ".mp4";
            }
            return portrait;
        }
        CoverPlayerBlock.Video video2 = this.block.getCover().getCoverType().getVideo();
        if (video2 != null) {
            coverPlayerBackground = video2.getBackground();
        }
        // No video, no background, or a null or empty landscape id gives null.
        if (coverPlayerBackground == null || (landscape = coverPlayerBackground.getLandscape()) == null || landscape.length() <= 0) {
            return null;
        }
        // The "http" test is case-sensitive. Any other id gets the base, the HD quality value and
        // the fixed name "temp-video" with an .mp4 ending.
        if (!StringsKt.startsWith(landscape, "http", false)) {
            Intrinsics.checkNotNullParameter(landscape, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(imageQuality, "quality");
            landscape = "https://video-cdn.example:443/delivery/public/video/brand/" + landscape
                    + "/PKEY_PLACEHOLDER/" + imageQuality.value + "/" + name + ".mp4";
        }
        return landscape;
    }

    public final boolean isMuted() {
        CoverPlayerBlock.Controls controls = this.block.getControls();
        // Follows the same pattern as getShowControls: false unless controls exist and report
        // muted.
        return Intrinsics.areEqual(controls == null ? null : Boolean.valueOf(controls.getMuted()), Boolean.TRUE);
    }

    public final boolean isPortrait() {
        String portrait;
        CoverPlayerBlock.Video video = this.block.getCover().getCoverType().getVideo();
        CoverPlayerBlock.CoverPlayerBackground coverPlayerBackground = null;
        if (video != null) {
            coverPlayerBackground = video.getBackground();
        }
        boolean z = true;
        // z starts true for a missing background or portrait and stays true for an empty one, so
        // the result is true only for a non-empty portrait id.
        if (coverPlayerBackground != null && (portrait = coverPlayerBackground.getPortrait()) != null) {
            z = portrait.length() == 0;
        }
        return !z;
    }

    public final boolean isVideo() {
        // Checks only that a video object exists, not that it has any background id, so
        // getVideoURL can still return null while this is true.
        return this.block.getCover().getCoverType().getVideo() != null;
    }
}
