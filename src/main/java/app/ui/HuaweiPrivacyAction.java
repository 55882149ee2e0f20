/*
 * Moves from the login screen to HuaweiPrivacyActivity and replaces the login activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import it.renrodex.myferrari.activity.HuaweiPrivacyActivity;
import it.renrodex.myferrari.activity.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




public final class HuaweiPrivacyAction extends Lambda implements Function0 {
    public final LoginActivity activity;

    public HuaweiPrivacyAction(LoginActivity loginActivity) {
        super(0);
        this.activity = loginActivity;
    }

    @Override
    public Object invoke() {
        Activity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "activity");
        // The new screen starts with the shared transition bundle before the login activity
        // finishes, so the login screen does not stay on the back stack.
        loginActivity.startActivity(new Intent(loginActivity, HuaweiPrivacyActivity.class), BaseActivity.createActivityTransitionBundle(loginActivity));
        loginActivity.finish();
        return Unit.INSTANCE;
    }
}
