/*
 * Finishes opening an exclusive campaign from ForMeFragment. A value that is not a failure is
 * taken as a RaceModule: a view event with the campaign id is tracked, the shared progress HUD in
 * MyFerrariApp.progressHud is dismissed, and RaceBlocksActivity is started with a
 * RacePageViewModel built from the module and the campaign id. An exception instead shows the
 * generic API error toast and tries to dismiss the HUD.
 */
package app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;

import app.util.Results;
import com.kaopiz.kprogresshud.KProgressHUD;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import app.ferrari.ActivityLauncherKt;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.RaceBlocksActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.RaceModule;

import app.resources.StringResources;


import app.viewmodel.CampaignItem;
import app.viewmodel.RacePageViewModel;


public final class ForYouCampaignHandler extends Lambda implements Function1 {
    public final ForMeFragment fragment;
    public final CampaignItem campaign;

    @Override
    public Object invoke(Object obj) {
        Object value = Results.unbox(obj);
        // On error, a toast is shown and the HUD is closed on a best-effort basis.
        if (Results.exceptionOrNull(value) != null) {
            ActivityLauncherKt.showToast(this.fragment.a0(), StringResources.getString(R.string.generic_apiError));
            try {
                if (MyFerrariApp.progressHud != null) MyFerrariApp.progressHud.dismiss();
            } catch (Exception unused) {
            }
        }
        CampaignItem campaignItem = this.campaign;
        ForMeFragment forMeFragment = this.fragment;
        if (!(value instanceof Result.Failure)) {
            RaceModule raceModule = (RaceModule) value;
            // The analytics payload is a one-entry map whose "id" key holds the campaign id, the
            // same id later passed to RacePageViewModel.
            AnalyticsTracker.INSTANCE.track(AnalyticsEvent.ForyouOnlyforyou, InteractionType.View, kotlin.collections.MapsKt.hashMapOf(new Pair[]{new Pair<>("id", campaignItem.getCampaign().getId())}));
            // If the HUD was never set, throwUninitializedPropertyAccessException throws a
            // RuntimeException that the catch below swallows, so navigation still goes ahead
            // without a dismiss.
            try {
                KProgressHUD progressHud = MyFerrariApp.progressHud;
                if (progressHud == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("HUD");
                    throw null;
                }
                progressHud.dismiss();
            } catch (Exception unused) {
            }
            RaceBlocksActivity.Companion companion = RaceBlocksActivity.companion;
            FragmentActivity activity = forMeFragment.a0();
            // Only the module and the campaign id come from the loaded data; the remaining
            // arguments are fixed empty strings, nulls and constants.
            RacePageViewModel raceModule1 = new RacePageViewModel("", null, "", "", raceModule, null, campaignItem.getCampaign().getId(), null, 162, null);
            companion.startWithFragment(activity, forMeFragment, raceModule1, null);
        }
        return Unit.INSTANCE;
    }

    public ForYouCampaignHandler(ForMeFragment forMeFragment, CampaignItem campaignItem) {
        super(1);
        this.fragment = forMeFragment;
        this.campaign = campaignItem;
    }
}
