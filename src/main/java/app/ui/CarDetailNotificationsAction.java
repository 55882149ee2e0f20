/*
 * When invoked, hands a new CarDetailLoader bound to the notifications activity to
 * HtmlUtils.execute, and returns Unit without waiting for any result.
 */
package app.ui;

import helpers.HtmlUtils;
import it.renrodex.myferrari.activity.CarDetailNotificationsActivity;

public final class CarDetailNotificationsAction
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function0 {
    public final CarDetailNotificationsActivity activity;

    public CarDetailNotificationsAction(CarDetailNotificationsActivity carDetailNotificationsActivity) {
        super(0);
        this.activity = carDetailNotificationsActivity;
    }

    @Override
    public Object invoke() {
        HtmlUtils.execute(new CarDetailLoader(activity));
        return kotlin.Unit.INSTANCE;
    }
}
