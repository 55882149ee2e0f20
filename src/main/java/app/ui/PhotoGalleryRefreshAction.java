/*
 * Callback that takes a Unit result, rejects null, and reloads the photo gallery through the
 * static PhotoGalleryActivity.refresh on the activity it holds.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import it.renrodex.myferrari.activity.PhotoGalleryActivity;

public final class PhotoGalleryRefreshAction extends Lambda implements Function1 {
    public final PhotoGalleryActivity activity;

    public PhotoGalleryRefreshAction(PhotoGalleryActivity photoGalleryActivity) {
        super(1);
        this.activity = photoGalleryActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Unit it = (Unit) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument carries no data; its arrival alone triggers the reload.
        PhotoGalleryActivity.refresh(this.activity);
        return Unit.INSTANCE;
    }
}
