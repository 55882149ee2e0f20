/*
 * Reacts to a tap on a catalog item. A non-cancellable spinning progress HUD is created, stored in
 * MyFerrariApp.progressHud and shown. The fragment's view model then loads the item's details with
 * RaceBlocksHandler as the callback, and that handler later dismisses the stored HUD.
 */
package app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import kotlin.jvm.internal.Intrinsics;

import it.renrodex.myferrari.MyFerrariApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.EventCatalogItem;


import app.viewmodel.EventCatalogRepository;

public final class ItemDetailHandler extends Lambda implements Function1 {
    public final EventCatalogFragment fragment;

    @Override
    public Object invoke(Object obj) {
        EventCatalogItem item = (EventCatalogItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        EventCatalogFragment eventCatalogFragment = this.fragment;

        Context context = eventCatalogFragment.b0();
        KProgressHUD progressHud = new KProgressHUD(context);
        progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setLabel(null);
        progressHud.setCancellable(false);
        progressHud.setAnimationSpeed(2);
        progressHud.setDimAmount(0.8f);
        // Stored before showing so that later handlers can dismiss it; each tap replaces the
        // previous reference.
        MyFerrariApp.progressHud = progressHud;
        // The flag ends up equal to progressHud.isShowing(), so show() runs only when the HUD is
        // not already showing.
        boolean isShowing = true;
        if (!progressHud.isShowing()) {
            isShowing = true & false;
        }
        if (!isShowing) {
            progressHud.show();
        }

        EventCatalogRepository eventCatalogRepository = eventCatalogFragment.viewModel;
        if (eventCatalogRepository != null) {
            eventCatalogRepository.loadDetails(item, new RaceBlocksHandler(eventCatalogFragment));
            return Unit.INSTANCE;
        }
        // Reached only when viewModel is null; this throws UninitializedPropertyAccessException
        // after the HUD has already been shown.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public ItemDetailHandler(EventCatalogFragment eventCatalogFragment) {
        super(1);
        this.fragment = eventCatalogFragment;
    }
}
