/*
 * Wraps a Campaign for display, deriving the countdown time, the media URL and the media kind from
 * its optional fields. It also loads the campaign's detail into a RaceModule. The getters read the
 * wrapped campaign on each call and keep no state of their own. load sends one request by campaign
 * id, and each response leads to one completion call.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.CampaignDetailRequest;

import app.image.ImageLoader;
import app.model.Campaign;
import app.model.CampaignDetail;
import app.model.FormItem;
import app.model.RaceModule;
import app.model.RaceModuleContent2;
import app.model2.Alignment;
import app.model2.CampaignCoverBlock;
import app.resources.StringResources;

import java.time.LocalDateTime;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignItem {

    private final Campaign campaign;

    public CampaignItem(Campaign campaign) {
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        this.campaign = campaign;
    }

    public final Campaign getCampaign() {
        return campaign;
    }

    /**
     * Returns null when the campaign has no countdown string. Otherwise the string is parsed with
     * a pattern that expects milliseconds and a zone, and whatever parseDateTime yields, null
     * included, is returned.
     */
    public final LocalDateTime getCountdownDate() {
        String countdownDate = campaign.getCountdownDate();
        LocalDateTime localDateTime = null;
        if (countdownDate != null) {
            localDateTime = ImageLoader.parseDateTime(countdownDate, "yyyy-MM-dd'T'HH:mm:ss.SSSz");
        }
        return localDateTime != null ? localDateTime : null;
    }

    /**
     * Prefers the full video over the image, so a campaign with both gives the video URL; the
     * result is null only when both are missing.
     */
    public final String getMediaURL() {
        String videoFull = campaign.getVideoFull();
        if (videoFull == null) {
            videoFull = campaign.getImage();
            if (videoFull == null) {
                return null;
            }
        }
        return videoFull;
    }

    public final String getSubtitle() {
        return campaign.getBody();
    }

    public final String getTitle() {
        return campaign.getTitle();
    }

    /**
     * Matches getMediaURL: a full video means Video, and anything else means Photo, even when
     * there is no image.
     */
    public final MediaType2 getType() {
        return campaign.getVideoFull() != null ? MediaType2.Video : MediaType2.Photo;
    }

    public final void load(final Function1<? super Result<RaceModule>, Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        new CampaignDetailRequest(campaign.getId()).load(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                invoke_2(Results.unbox(o));
                return Unit.INSTANCE;
            }

            public final void invoke_2(Object obj) {
                // Failure and success are exclusive, so only one completion call is made: the
                // error goes out through StringResources.failure, and the branch below is skipped.
                Throwable error = Results.exceptionOrNull(obj);
                if (error != null) {
                    Object failure = StringResources.failure(error);
                    completion.invoke(Results.box(failure));
                }
                if (!(obj instanceof Result.Failure)) {
                    CampaignDetail campaignDetail = (CampaignDetail) obj;
                    RaceModuleContent2 blocks = new RaceModuleContent2(campaignDetail.getContent().getBlocks());
                    CampaignCoverBlock blkObj = new CampaignCoverBlock(campaignDetail.getVideoFull(), campaignDetail.getImage(), campaignDetail.getTitle(), false, Alignment.Center);
                    // the cover block always comes first
                    blocks.getBlocks().add(0, new FormItem.ButtonItem(blkObj));
                    // Only the blocks carry content; the module's first argument is an empty
                    // string.
                    RaceModule raceModule = new RaceModule("", blocks);
                    completion.invoke(Results.box(raceModule));
                }
            }
        });
    }

    public enum MediaType2 {
        Photo,
        Video
    }
}
