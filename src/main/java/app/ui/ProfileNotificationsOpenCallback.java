/*
 * Opens a campaign page for a tapped notification once its campaign detail arrives. It rebuilds
 * the campaign's content blocks with a cover block first. It then starts RaceBlocksActivity with a
 * page model carrying the notification's campaign id. A null detail opens nothing.
 */
package app.ui;

import app.model.CampaignDetail;
import app.model.FormItem;
import app.model.Notification;
import app.model.RaceModule;
import app.model.RaceModuleContent2;
import app.model2.Alignment;
import app.model2.CampaignCoverBlock;
import app.viewmodel.RacePageViewModel;
import it.renrodex.myferrari.activity.ProfileNotificationsActivity;
import it.renrodex.myferrari.activity.RaceBlocksActivity;

public final class ProfileNotificationsOpenCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileNotificationsActivity activity;
    public final Notification notification;

    @Override
    public Object invoke(Object obj) {
        CampaignDetail campaignDetail = (CampaignDetail) obj;
        if (campaignDetail != null) {
            RaceModuleContent2 raceModuleContent = new RaceModuleContent2(campaignDetail.getContent().getBlocks());
            // The cover block takes the full video, image and title from the detail, together with
            // false and center alignment.
            CampaignCoverBlock coverBlock = new CampaignCoverBlock(campaignDetail.getVideoFull(), campaignDetail.getImage(), campaignDetail.getTitle(), false, Alignment.Center);
            // The campaign cover is shown as the first block of the page
            raceModuleContent.getBlocks().add(0, new FormItem.ButtonItem(coverBlock));
            // By this point the cover sits at index 0 ahead of the content blocks; for example, 3
            // blocks become 4, with the old ones at indexes 1 to 3. The module is built with an
            // empty first string.
            RaceModule raceModule = new RaceModule("", raceModuleContent);
            RacePageViewModel racePageViewModel = new RacePageViewModel("", "", "", "", raceModule, null, this.notification.getActionData().getCampaignId(), null, 160, null);
            RaceBlocksActivity.Companion.start(RaceBlocksActivity.Companion, this.activity, racePageViewModel, null, 4);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ProfileNotificationsOpenCallback(ProfileNotificationsActivity profileNotificationsActivity, Notification notification2) {
        super(1);
        this.activity = profileNotificationsActivity;
        this.notification = notification2;
    }
}
