/*
 * Opens a tapped explore category. The category first logs itself through log(), then its URL is
 * opened through ActivityLauncherKt.openUrl, with the fourth argument taken from getRequireSSO.
 */
package app.fragments;

import app.ferrari.ActivityLauncherKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.ExploreCategory;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlAction extends Lambda implements Function1 {
    public final UniverseTabFragment fragment;

    @Override
    public Object invoke(Object obj) {
        ExploreCategory item = (ExploreCategory) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        item.log();
        // Both calls pass the b0() result, the URL and false; they differ only in the fourth
        // argument and the trailing int.
        if (item.getRequireSSO()) {
            ActivityLauncherKt.openUrl(this.fragment.b0(), item.getUrl(), false, true, 2);
        } else {
            ActivityLauncherKt.openUrl(this.fragment.b0(), item.getUrl(), false, false, 6);
        }
        return Unit.INSTANCE;
    }

    public OpenUrlAction(UniverseTabFragment universeTabFragment) {
        super(1);
        this.fragment = universeTabFragment;
    }
}
