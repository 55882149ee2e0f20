/*
 * One-argument function that loads the given Uri into the front image of a CarCoverView and
 * returns Unit.
 */
package app.profile.ui;

import android.net.Uri;

import it.renrodex.myferrari.view.CarCoverView;

public final class CoverFrontUriHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CarCoverView cover;

    public CoverFrontUriHandler(CarCoverView cover) {
        super(1);
        this.cover = cover;
    }

    @Override
    public Object invoke(Object value) {
        // A non-Uri argument fails this cast, and a null one fails the check below.
        Uri it = (Uri) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "uri");
        this.cover.getViewBinding().front.setImageURI(it);
        return kotlin.Unit.INSTANCE;
    }
}
