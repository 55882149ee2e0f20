package app.profile.ui;

import android.net.Uri;

import it.renrodex.myferrari.view.CarCoverView;

public final class CoverFrontUriHandler extends lb.j_2 implements kb.l_2 {
    public final CarCoverView cover;

    public CoverFrontUriHandler(CarCoverView cover) {
        super(1);
        this.cover = cover;
    }

    /**
     * Shows the given Uri as the cover's front image; a non-Uri value throws ClassCastException.
     */
    @Override
    public Object invoke(Object value) {
        Uri it = (Uri) value;
        s1.q_2.i(it, "uri");
        this.cover.getViewBinding().front.setImageURI(it);
        return xa.n_2.a;
    }
}
