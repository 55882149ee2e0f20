/*
 * No-argument function that opens the configuration list screen from the tab fragment. It hands
 * over the fragment's configuration model through a static holder rather than the intent, and
 * starts the screen with a scene transition and request code 2.
 */
package app.fragments;

import android.app.ActivityOptions;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.ConfigurationViewModel;
import it.renrodex.myferrari.activity.ConfigurationListActivity;
import app.ui.SharedStateHolderB;
import androidx.fragment.app.FragmentActivity;

public final class OpenConfigurationListLambda extends Lambda implements Function0 {
    public final MyFerrariTabFragment fragment;

    public OpenConfigurationListLambda(MyFerrariTabFragment myFerrariTabFragment) {
        super(0);
        this.fragment = myFerrariTabFragment;
    }

    @Override // Function0
    public Object invoke() {
        FragmentActivity activity = this.fragment.requireActivity();
        MyFerrariTabFragment fragment = this.fragment;
        ConfigurationViewModel viewModel = fragment.configurationDataSource;
        Intent intent = new Intent(activity, ConfigurationListActivity.class);
        // The list screen reads its view model from this shared holder
        SharedStateHolderB.viewModel = viewModel;
        fragment.startActivityForResult(intent, 2, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
        return Unit.INSTANCE;
    }
}
