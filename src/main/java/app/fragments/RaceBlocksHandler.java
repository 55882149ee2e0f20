/*
 * Receives the result of an event catalog detail load started by ItemDetailHandler. An exception
 * shows an error through ImageLoader.showError. A value that is not a failure is taken as a
 * RacePageViewModel: the progress HUD stored in MyFerrariApp.progressHud is dismissed and
 * RaceBlocksActivity is started with that model.
 */
package app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.util.Results;
import com.kaopiz.kprogresshud.KProgressHUD;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.RaceBlocksActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import util.ImageLoader;

import app.viewmodel.RacePageViewModel;


public final class RaceBlocksHandler extends Lambda implements Function1 {
    public final EventCatalogFragment fragment;

    public RaceBlocksHandler(EventCatalogFragment eventCatalogFragment) {
        super(1);
        this.fragment = eventCatalogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Object value = Results.unbox(obj);
        if (Results.exceptionOrNull(value) != null) {
            ImageLoader.showError(this.fragment.a0());
        }
        EventCatalogFragment eventCatalogFragment = this.fragment;
        if (!(value instanceof Result.Failure)) {
            // Unchecked cast: any other non-failure type throws ClassCastException here, before
            // the HUD is touched.
            RacePageViewModel racePageViewModel = (RacePageViewModel) value;
            // A HUD that was never stored makes throwUninitializedPropertyAccessException throw,
            // and the catch swallows it, so the screen still opens.
            try {
                KProgressHUD progressHud = MyFerrariApp.progressHud;
                if (progressHud == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("HUD");
                    throw null;
                }
                progressHud.dismiss();
            } catch (Exception unused) {
            }
            RaceBlocksActivity.companion.startWithFragment(eventCatalogFragment.a0(), eventCatalogFragment, racePageViewModel, null);
        }
        return Unit.INSTANCE;
    }
}
