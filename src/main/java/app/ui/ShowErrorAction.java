/*
 * One-argument callback that rejects a null message and shows the given text through the community
 * activity's showError, returning Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import it.renrodex.myferrari.activity.CommunityActivity;

public final class ShowErrorAction extends Lambda implements Function1 {
    public final CommunityActivity activity;

    public ShowErrorAction(CommunityActivity communityActivity) {
        super(1);
        this.activity = communityActivity;
    }

    @Override
    public Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The text is shown as received, with no fallback for blank messages.
        this.activity.showError(it);
        return Unit.INSTANCE;
    }
}
