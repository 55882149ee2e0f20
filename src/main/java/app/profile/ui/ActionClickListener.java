/*
 * Runs a stored no-argument function when a view is clicked, with an int kind selecting one of
 * seventeen branches (cases 0 to 15 plus default). The branches differ only in which view class's
 * static field they read, if any, and the parameter name used in the null check. Every branch
 * copies the action, checks that it is not null, then invokes it and discards the result. One
 * listener class therefore serves many click targets, each built with its own action and kind.
 */
package app.profile.ui;

import android.view.View;

import it.renrodex.myferrari.view.ActivityToolbar;
import it.renrodex.myferrari.view.CarInfoView;
import it.renrodex.myferrari.view.CarMaintenanceView;
import it.renrodex.myferrari.view.CarPhotoView;
import it.renrodex.myferrari.view.DealerView;
import it.renrodex.myferrari.view.ItemLargeLinkView;
import it.renrodex.myferrari.view.RaceView;
import it.renrodex.myferrari.view.UniversalHeaderView;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * The callback to run on click. It is checked for null only when a click arrives, never at
     * construction.
     */
    public final kotlin.jvm.functions.Function0 action;
    /**
     * Selects the branch. Values 0 through 15 match a case, and any other value, such as 16 or -1,
     * falls to the default branch.
     */
    public final int kind;

    /**
     * Stores both values as given without validating either of them.
     */
    public ActionClickListener(kotlin.jvm.functions.Function0 action, int kind){
        this.action = action;
        this.kind = kind;
    }

    /**
     * Ignores the clicked view, so the outcome depends only on kind and action. A null action
     * makes the parameter check throw before invoke runs, and the exception names the checked
     * parameter.
     */
    @Override
    public final void onClick(View view) {
        // each branch reads the owning view's static field before running the action
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function0 it = this.action;
                int state = ActivityToolbar.DEFAULT_STATE;
                // Throws if the action is null, so a listener built with null fails on its first
                // click rather than when it is created.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$onCloseClick");
                it.invoke();
                break;
            case 1:
                it = this.action;
                state = ActivityToolbar.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$onMenuClick");
                it.invoke();
                break;
            case 2:
                it = this.action;
                state = CapsuleItemView.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$selectMore");
                it.invoke();
                break;
            case 3:
                it = this.action;
                state = CapsuleItemView.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$selectSize");
                it.invoke();
                break;
            case 4:
                it = this.action;
                state = CapsuleItemView.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$selectChart");
                it.invoke();
                break;
            case 5:
                it = this.action;
                state = CarInfoView.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$onClassicheClick");
                it.invoke();
                break;
            case 6:
                it = this.action;
                state = CarInfoView.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$onDocumentClick");
                it.invoke();
                break;
            case 7:
                it = this.action;
                state = CarInfoView.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$onMaintenanceClick");
                it.invoke();
                break;
            case 8:
                it = this.action;
                state = CarInfoView.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$onConfigurationsClick");
                it.invoke();
                break;
            case 9:
                it = this.action;
                state = CarMaintenanceView.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$onPlaceholderClick");
                it.invoke();
                break;
            case 10:
                it = this.action;
                state = CarPhotoView.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$onClick");
                it.invoke();
                break;
            case 11:
                it = this.action;
                int flag = DealerView.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$onSendClick");
                it.invoke();
                break;
            case 12:
                it = this.action;
                flag = DealerView.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$onCallClick");
                it.invoke();
                break;
            case 13:
                it = this.action;
                flag = ItemLargeLinkView.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$onClick");
                it.invoke();
                break;
            case 14:
                it = this.action;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$onClick");
                it.invoke();
                break;
            case 15:
                it = this.action;
                state = RaceView.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$onClick");
                it.invoke();
                break;
            // Catches every kind not listed above, for example 16 or -1, and runs the action the
            // same way as the numbered cases.
            default:
                it = this.action;
                state = UniversalHeaderView.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$onRightClick");
                it.invoke();
        }

    }
}
