package app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.kaopiz.kprogresshud.e_2;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.RaceBlocksActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import s1.q_2;

import util.ImageLoader;

import app.viewmodel.RacePageViewModel;

import xa.g_2;

/**
 * Handles the detail-load result started by ItemDetailHandler. On success it closes the HUD that
 * handler showed, then opens the race blocks screen.
 */
public final class RaceBlocksHandler extends Lambda implements Function1 {
    public final EventCatalogFragment fragment;

    public RaceBlocksHandler(EventCatalogFragment eventCatalogFragment) {
        super(1);
        this.fragment = eventCatalogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Object value = ((g_2) obj).f;
        EventCatalogFragment eventCatalogFragment = this.fragment;
        if (g_2.a(value) != null) {
            ImageLoader.showError(eventCatalogFragment.a0());
        }
        EventCatalogFragment eventCatalogFragment2 = this.fragment;
        if (!(value instanceof g_2.a_2)) {
            RacePageViewModel racePageViewModel = (RacePageViewModel) value;
            // Closing the HUD is best effort. Any exception, including a missing HUD or a context
            // that is not an Activity, is swallowed so navigation still happens.
            try {
                e_2 progressHud = MyFerrariApp.progressHud;
                if (progressHud == null) {
                    q_2.q("HUD");
                    throw null;
                }
                progressHud.g = true;
                Context context = progressHud.e;
                // Dismissing a dialog whose activity is finishing is skipped, and so is dismissing
                // one that is not showing.
                if (context != null && !((Activity) context).isFinishing()) {
                    Dialog dialog = progressHud.a;
                    if (dialog != null && dialog.isShowing()) {
                        progressHud.a.dismiss();
                    }
                }
            } catch (Exception unused) {
            }
            // Runs even if the HUD could not be closed.
            RaceBlocksActivity.companion.startWithFragment(eventCatalogFragment2.a0(), eventCatalogFragment2, racePageViewModel, null);
        }
        return Unit.INSTANCE;
    }
}
