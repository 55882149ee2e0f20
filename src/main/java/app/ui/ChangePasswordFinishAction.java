package app.ui;

import app.collections.Lambda;
import app.core.Unit;
import app.functions.Function0;
import it.renrodex.myferrari.activity.SettingsChangePasswordActivity;

/**
 * Closes the change-password screen when invoked and returns Unit to its caller.
 */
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
