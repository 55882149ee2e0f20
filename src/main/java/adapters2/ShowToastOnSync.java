/*
 * A Function0 that shows a short toast with the calendar-sync string on the stored Activity and
 * then runs the wrapped callback. CalendarEventInserter passes it to the query handler as the
 * success path, wrapping onInsertComplete.
 */
package adapters2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import ferrari.ccp.mobile.R;


public final class ShowToastOnSync extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> onComplete;

    @Override
    public Unit invoke() {
        Activity host = this.activity;
        Toast.makeText(host, host.getString(R.string.forMe_nextEvent_detail_syncCalendar), Toast.LENGTH_SHORT).show();
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }

    public ShowToastOnSync(Activity activity, Function0<Unit> onComplete) {
        super(0);
        this.activity = activity;
        this.onComplete = onComplete;
    }
}
