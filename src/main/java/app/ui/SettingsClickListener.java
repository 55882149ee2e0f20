/*
 * Routes settings entries by clickId: 0 opens SettingsProviderActivity, 1 opens
 * SettingsChangePasswordActivity, 2 opens SettingsConsentsActivity on the Terms document, and any
 * other id opens it on the Privacy document. Each path hands the activity's SettingsViewModel to
 * the next screen through a static field rather than the Intent, then starts the activity with a
 * scene transition animation bundle. Each static field is written before startActivity, so it is
 * set before the new screen starts.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import it.renrodex.myferrari.activity.SettingsActivity;
import it.renrodex.myferrari.activity.SettingsChangePasswordActivity;
import it.renrodex.myferrari.activity.SettingsConsentsActivity;
import it.renrodex.myferrari.activity.SettingsProviderActivity;
import app.viewmodel.SettingsViewModel;

public final class SettingsClickListener implements View.OnClickListener {
    public final int clickId;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int clickId) {
        this.clickId = clickId;
        this.activity = settingsActivity;
    }

    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                SettingsActivity settingsActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                SettingsViewModel viewModel = settingsActivity.viewModel;
                // checkNotNullParameter throws if the activity's viewModel is null, so nothing is
                // stored or started.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                Intent intent = new Intent(settingsActivity, SettingsProviderActivity.class);
                // SharedStateHolder.state keeps this view model after the screen closes, until the
                // next open replaces it.
                SharedStateHolder.state = viewModel;
                // makeSceneTransitionAnimation with the activity alone names no shared elements,
                // so the bundle asks only for the window transition.
                Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(settingsActivity).toBundle();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bundle, "makeSceneTransitionAnimation(activity).toBundle()");
                settingsActivity.startActivity(intent, bundle);
                return;
            case 1:
                SettingsActivity settingsActivity2 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity2, "this$0");
                SettingsViewModel viewModel2 = settingsActivity2.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel2, "viewModel");
                Intent intent2 = new Intent(settingsActivity2, SettingsChangePasswordActivity.class);
                // The change-password path uses its own holder, PasswordStateHolder, so it does
                // not overwrite SharedStateHolder.
                PasswordStateHolder.state = viewModel2;
                Bundle bundle2 = ActivityOptions.makeSceneTransitionAnimation(settingsActivity2).toBundle();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bundle2, "makeSceneTransitionAnimation(activity).toBundle()");
                settingsActivity2.startActivity(intent2, bundle2);
                return;
            case 2:
                SettingsActivity settingsActivity3 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity3, "this$0");
                SettingsViewModel viewModel3 = settingsActivity3.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel3, "viewModel");
                Intent intent3 = new Intent(settingsActivity3, SettingsConsentsActivity.class);
                // Both consent paths share AppDefaults and differ only in selectedItem, so the
                // value last written wins; id 2 writes Terms and every other unlisted id writes
                // Privacy.
                AppDefaults.sharedState = viewModel3;
                AppDefaults.selectedItem = LegalDocumentType.Terms;
                Bundle bundle3 = ActivityOptions.makeSceneTransitionAnimation(settingsActivity3).toBundle();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bundle3, "makeSceneTransitionAnimation(activity).toBundle()");
                settingsActivity3.startActivity(intent3, bundle3);
                return;
            // Any id other than 0, 1 or 2, for example 3 or -1, lands here.
            default:
                SettingsActivity settingsActivity4 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity4, "this$0");
                SettingsViewModel viewModel4 = settingsActivity4.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel4, "viewModel");
                Intent intent4 = new Intent(settingsActivity4, SettingsConsentsActivity.class);
                AppDefaults.sharedState = viewModel4;
                AppDefaults.selectedItem = LegalDocumentType.Privacy;
                Bundle bundle4 = ActivityOptions.makeSceneTransitionAnimation(settingsActivity4).toBundle();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bundle4, "makeSceneTransitionAnimation(activity).toBundle()");
                settingsActivity4.startActivity(intent4, bundle4);
                return;
        }
    }
}
