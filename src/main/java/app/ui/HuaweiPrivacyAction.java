package app.ui;

import android.app.Activity;
import android.content.Intent;

import it.renrodex.myferrari.activity.HuaweiPrivacyActivity;
import it.renrodex.myferrari.activity.LoginActivity;

import kb.a_2;

import app.collections.j_2;

import s1.q_2;

import xa.n_2;

/**
 * Replaces the login screen with the privacy screen.
 */
public final class HuaweiPrivacyAction extends j_2 implements a_2 {
    public final LoginActivity activity;

    public HuaweiPrivacyAction(LoginActivity loginActivity) {
        super(0);
        this.activity = loginActivity;
    }

    @Override
    public Object invoke() {
        Activity loginActivity = this.activity;
        q_2.i(loginActivity, "activity");
        loginActivity.startActivity(new Intent(loginActivity, HuaweiPrivacyActivity.class), BaseActivity.createActivityTransitionBundle(loginActivity));
        // Finishing right after the start removes login from the back stack, so back does not
        // return to it.
        loginActivity.finish();
        return n_2.a;
    }
}
