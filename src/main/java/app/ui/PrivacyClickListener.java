/*
 * Handles both buttons of the privacy screen with one listener class, chosen by kind. Kind 0
 * stores acceptance in Preferences and moves on to ComposeInitActivity; any other value just
 * closes the screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import it.renrodex.myferrari.activity.HuaweiPrivacyActivity;
import it.renrodex.myferrari.compose.ui.init.ComposeInitActivity;
import app.preferences.Preferences;

public final class PrivacyClickListener implements View.OnClickListener {
    /**
     * Only 0 is treated specially; every other value takes the default branch.
     */
    public final int kind;
    public final HuaweiPrivacyActivity activity;

    public PrivacyClickListener(HuaweiPrivacyActivity huaweiPrivacyActivity, int kind) {
        this.kind = kind;
        this.activity = huaweiPrivacyActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    // privacy accepted: remember it and continue to the init screen
                    Preferences.INSTANCE.put("PrivacyHuawei", "true");
                    Intent intent = new Intent(this.activity, ComposeInitActivity.class);
                    HuaweiPrivacyActivity huaweiPrivacyActivity = this.activity;
                    huaweiPrivacyActivity.startActivity(intent);
                    // finish comes after startActivity, so the privacy screen leaves the back
                    // stack once the init screen has been launched.
                    huaweiPrivacyActivity.finish();
                    return;
                }
            default:
                {
                    this.activity.finish();
                    return;
                }
        }
    }
}
