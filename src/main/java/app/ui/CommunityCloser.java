package app.ui;

import it.renrodex.myferrari.activity.CommunityActivity;

/**
 * Closes the community screen when invoked. Takes no argument and returns xa.n_2.a.
 */
public final class CommunityCloser extends lb.j_2 implements kb.a_2 {
    public final CommunityActivity activity;

    @Override
    public Object invoke() {
        this.activity.finish();
        return xa.n_2.a;
    }

    public CommunityCloser(CommunityActivity communityActivity) {
        super(0);
        this.activity = communityActivity;
    }
}
