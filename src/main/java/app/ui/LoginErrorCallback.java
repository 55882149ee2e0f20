/*
 * Forwards an error message string to the login activity's showError; invoke returns Unit.
 */
package app.ui;

import it.renrodex.myferrari.activity.LoginActivity;

public final class LoginErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoginActivity activity;

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null message fails here with an exception before showError is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "error");
        this.activity.showError(str);
        return kotlin.Unit.INSTANCE;
    }

    public LoginErrorCallback(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }
}
