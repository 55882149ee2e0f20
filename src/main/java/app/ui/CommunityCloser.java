package app.ui;

import it.renrodex.myferrari.activity.CommunityActivity;

/**
 * Closes the community screen when invoked. Takes no argument and returns Unit.INSTANCE.
 */
public final class CommunityCloser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CommunityActivity activity;

    @Override
    public Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public CommunityCloser(CommunityActivity communityActivity) {
        super(0);
        this.activity = communityActivity;
    }
}
