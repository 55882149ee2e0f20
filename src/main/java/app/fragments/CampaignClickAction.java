/*
 * Handles a tap on a campaign item in ForMeFragment, as a one-argument Kotlin function returning
 * Unit. A campaign that is not internal, or has no URL, is loaded in the app behind a
 * non-cancellable spinner, which is also stored in a static app-wide field. An internal campaign
 * with a URL is opened through openUrl instead.
 */
package app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ferrari.ActivityLauncherKt;
import app.viewmodel.CampaignItem;
import com.kaopiz.kprogresshud.KProgressHUD;
import it.renrodex.myferrari.MyFerrariApp;

import java.util.Objects;

public final class CampaignClickAction extends Lambda implements Function1 {
    public final ForMeFragment fragment;

    public CampaignClickAction(ForMeFragment forMeFragment) {
        super(1);
        this.fragment = forMeFragment;
    }

    @Override
    public Object invoke(Object item) {
        CampaignItem campaignItem = (CampaignItem) item;
        Intrinsics.checkNotNullParameter(campaignItem, "campaign");
        ForMeFragment forMeFragment = this.fragment;
        Objects.requireNonNull(forMeFragment);
        // Either condition sends the item down the load path, so only an internal campaign with a
        // non-null URL is opened directly; for example, internal=true with url=null still loads in
        // the app.
        if (!campaignItem.getCampaign().getInternal() || campaignItem.getCampaign().getUrl() == null) {
            // Blocking progress indicator shown while the campaign content loads
            Context context = forMeFragment.b0();
            KProgressHUD progressHud = new KProgressHUD(context);
            progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            progressHud.setLabel(null);
            progressHud.setCancellable(false);
            progressHud.setAnimationSpeed(2);
            progressHud.setDimAmount(0.8f);
            // The spinner goes into a static field on the application class, so code outside this
            // method can reach it after the load starts.
            MyFerrariApp.progressHud = progressHud;
            // isShowing is checked first, so show is called only when the HUD is not already
            // visible.
            boolean showing = false;
            if (progressHud.isShowing()) {
                showing = true;
            }
            if (!showing) {
                progressHud.show();
            }
            // The load callback is a GenericBinding that receives both the fragment and the tapped
            // item.
            campaignItem.load(new GenericBinding(forMeFragment, campaignItem));
        } else {
            Context urlContext = forMeFragment.b0();
            String url = campaignItem.getCampaign().getUrl();
            ActivityLauncherKt.openUrl(urlContext, url, false, false, 6);
        }
        return Unit.INSTANCE;
    }
}
