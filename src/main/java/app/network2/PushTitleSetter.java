/*
 * A one-argument function that takes a NotificationInfo, gets its push title from
 * PushUtilsKt.getPushTitle, and stores the title in the shared reference for its creator to read.
 */
package app.network2;

import it.renrodex.myferrari.model.notifications.NotificationInfo;
import app.notifications.PushUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PushTitleSetter extends Lambda implements Function1 {
    public final Ref.ObjectRef<String> title;

    public PushTitleSetter(Ref.ObjectRef<String> title) {
        // The 1 is the function's arity.
        super(1);
        this.title = title;
    }

    @Override
    public Object invoke(Object info) {
        // The cast fails with ClassCastException if the argument is not a NotificationInfo.
        NotificationInfo notification = (NotificationInfo) info;
        title.element = PushUtilsKt.getPushTitle(notification.getNotification());
        return Unit.INSTANCE;
    }
}
