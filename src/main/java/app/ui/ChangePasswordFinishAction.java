/*
 * Zero-argument Kotlin callback that closes the password-change screen by calling finish() on it
 * and returns Unit, so it fits any () -> Unit parameter.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import it.renrodex.myferrari.activity.SettingsChangePasswordActivity;

public final class ChangePasswordFinishAction extends Lambda implements Function0 {
    public final SettingsChangePasswordActivity activity;

    public ChangePasswordFinishAction(SettingsChangePasswordActivity settingsChangePasswordActivity) {
        super(0);
        this.activity = settingsChangePasswordActivity;
    }

    @Override
    public Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
