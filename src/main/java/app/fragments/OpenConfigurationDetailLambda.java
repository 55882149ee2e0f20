/*
 * One-argument function that opens the configuration detail screen for a configuration cell,
 * started from the tab fragment with a scene transition. The function returns Unit.
 */
package app.fragments;

import android.app.ActivityOptions;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import it.renrodex.myferrari.activity.configurations.detail.ConfigurationDetailActivity;
import it.renrodex.myferrari.model.viewModels.ConfigurationCellViewModel;
import androidx.fragment.app.FragmentActivity;

public final class OpenConfigurationDetailLambda extends Lambda implements Function1 {
    public final MyFerrariTabFragment fragment;

    public OpenConfigurationDetailLambda(MyFerrariTabFragment myFerrariTabFragment) {
        super(1);
        this.fragment = myFerrariTabFragment;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        ConfigurationCellViewModel configurationCellViewModel = (ConfigurationCellViewModel) obj;
        Intrinsics.checkNotNullParameter(configurationCellViewModel, "configuration");
        FragmentActivity activity = this.fragment.requireActivity();
        Intent intent = new Intent(activity, ConfigurationDetailActivity.class);
        // The cell model travels in the intent under the key "ExtraViewModel", so whoever reads it
        // needs that same key.
        intent.putExtra("ExtraViewModel", configurationCellViewModel);
        // The screen is started through the fragment with request code 2, so the result reaches
        // the fragment's onActivityResult. The list launcher also uses 2, so the code alone does
        // not tell the two screens apart.
        this.fragment.startActivityForResult(intent, 2, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
        return Unit.INSTANCE;
    }
}
