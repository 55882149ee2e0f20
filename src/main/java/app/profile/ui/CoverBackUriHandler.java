package app.profile.ui;

import android.net.Uri;

import it.renrodex.myferrari.view.CarCoverView;

public final class CoverBackUriHandler extends lb.j_2 implements kb.l_2 {
    public final CarCoverView cover;

    public CoverBackUriHandler(CarCoverView cover) {
        super(1);
        this.cover = cover;
    }

    /**
     * Shows the given Uri as the cover's back image; a non-Uri value throws ClassCastException.
     */
    @Override
    public Object invoke(Object value) {
        Uri it = (Uri) value;
        s1.q_2.i(it, "uri");
        this.cover.getViewBinding().back.setImageURI(it);
        return xa.n_2.a;
    }
}
