/*
 * Opens the detail screen for a tapped configuration cell and passes the cell's view model as the
 * ExtraViewModel extra.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.Intent;

import it.renrodex.myferrari.activity.configurations.detail.ConfigurationDetailActivity;
import it.renrodex.myferrari.activity.ConfigurationListActivity;
import it.renrodex.myferrari.model.viewModels.ConfigurationCellViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigurationDetailOpenAction extends Lambda implements Function1<ConfigurationCellViewModel, Unit> {
    public final ConfigurationListActivity activity;

    public ConfigurationDetailOpenAction(ConfigurationListActivity configurationListActivity) {
        super(1);
        this.activity = configurationListActivity;
    }

    @Override
    public Unit invoke(ConfigurationCellViewModel configurationCellViewModel) {
        ConfigurationListActivity configurationListActivity = this.activity;
        Intent intent = new Intent(configurationListActivity, ConfigurationDetailActivity.class);
        intent.putExtra("ExtraViewModel", configurationCellViewModel);
        // startActivityForResult with request code 2 lets the list activity tell this screen's
        // result apart in its result callback. The makeSceneTransitionAnimation bundle asks for a
        // scene transition between the two activities.
        configurationListActivity.startActivityForResult(intent, 2, ActivityOptions.makeSceneTransitionAnimation(configurationListActivity).toBundle());
        return Unit.INSTANCE;
    }
}
