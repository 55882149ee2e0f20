/*
 * Handles the staff list load result. On success it gives the recycler a layout manager and a
 * StaffAdapter wired to the dial and email actions, then fades the loader out and the list in.
 * When an exception is reported, the activity shows its API error and finishes.
 */
package app.ui;

import adapters.StaffAdapter;
import app.ferrari.ViewUtilsKt;
import it.renrodex.myferrari.activity.StaffActivity;
import java.util.List;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StaffListLoadAction extends Lambda implements Function1<Result, Unit> {
    public final StaffActivity activity;

    public StaffListLoadAction(StaffActivity staffActivity) {
        super(1);
        this.activity = staffActivity;
    }

    @Override
    public Unit invoke(Result result) {
        Object obj = Results.unbox(result);
        StaffActivity staffActivity = this.activity;
        if (Results.exceptionOrNull(obj) != null) {
            staffActivity.showApiError();
            staffActivity.finish();
        }
        StaffActivity staffActivity2 = this.activity;
        // The success branch is skipped for a Result.Failure, so a failed load never reaches the
        // cast to List below.
        if (!(obj instanceof Result.Failure)) {
            List list = (List) obj;
            staffActivity2.viewBinding.mainRecycler.setLayoutManager(staffActivity2.createLayoutManager());
            staffActivity2.viewBinding.mainRecycler.setAdapter(new StaffAdapter(list, new StaffPhoneDialer(staffActivity2), new StaffEmailIntentAction(staffActivity2)));
            ViewUtilsKt.fadeOut(staffActivity2.viewBinding.loader, 0L, 1);
            ViewUtilsKt.fadeIn(staffActivity2.viewBinding.mainRecycler, 0L, 1);
        }
        return Unit.INSTANCE;
    }
}
