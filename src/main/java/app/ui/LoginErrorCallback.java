package app.ui;

import it.renrodex.myferrari.activity.LoginActivity;

public final class LoginErrorCallback extends lb.j_2 implements kb.l_2 {
    public final LoginActivity activity;

    @Override
    public Object invoke(Object obj) {
        // Passes the received error text straight to the login screen's showError.
        String str = (String) obj;
        s1.q_2.i(str, "error");
        this.activity.showError(str);
        return xa.n_2.a;
    }

    public LoginErrorCallback(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }
}
