/*
 * A Function0 that shows a long toast with the generic error string on the stored Activity and
 * then runs the wrapped callback. CalendarEventInserter uses it as the failure path of its
 * calendar query handler.
 */
package adapters2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import ferrari.ccp.mobile.R;


public final class ShowToastOnError extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> onComplete;

    @Override
    public Unit invoke() {
        Activity host = this.activity;
        Toast.makeText(host, host.getString(R.string.emptyState_genericError_title), Toast.LENGTH_LONG).show();
        // Despite its name, onComplete is whatever the creator passed; for calendar inserts it is
        // the failure callback, and it runs after the toast is queued.
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }

    public ShowToastOnError(Activity activity, Function0<Unit> onComplete) {
        super(0);
        this.activity = activity;
        this.onComplete = onComplete;
    }
}
