package app.ui;

import helpers.HtmlUtils;
import it.renrodex.myferrari.activity.CarDetailNotificationsActivity;

/**
 * Hands a CarDetailLoader bound to this activity to HtmlUtils.execute. Nothing else happens here.
 */
public final class CarDetailNotificationsAction
extends lb.j_2
implements kb.a_2 {
    public final CarDetailNotificationsActivity activity;

    public CarDetailNotificationsAction(CarDetailNotificationsActivity carDetailNotificationsActivity) {
        super(0);
        this.activity = carDetailNotificationsActivity;
    }

    @Override
    public Object invoke() {
        HtmlUtils.execute(new CarDetailLoader(activity));
        return xa.n_2.a;
    }
}
