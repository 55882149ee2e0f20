package app.ui;

import app.collections.Lambda;
import app.core.Unit;
import app.functions.Function1;
import app.internal.Intrinsics;
import it.renrodex.myferrari.activity.CommunityActivity;

/**
 * Forwards an error message to the community screen.
 */
public final class ShowErrorAction extends Lambda implements Function1 {
    public final CommunityActivity activity;

    public ShowErrorAction(CommunityActivity communityActivity) {
        super(1);
        this.activity = communityActivity;
    }

    @Override
    public Object invoke(Object obj) {
        String it = (String) obj;
        // A null message fails here, before anything is shown.
        Intrinsics.checkNotNullParameter(it, "it");
        this.activity.showError(it);
        return Unit.INSTANCE;
    }
}
