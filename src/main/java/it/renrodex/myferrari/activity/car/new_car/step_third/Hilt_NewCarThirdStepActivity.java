/*
 * Adds injection wiring for NewCarThirdStepActivity over BaseActivity. The constructor registers a
 * context listener, and componentManager() builds one ActivityComponentManager per activity on
 * first use, which generatedComponent() and inject() use to reach the activity's injector.
 * onCreate fetches the SavedStateHandleHolder and onDestroy clears it.
 * getDefaultViewModelProviderFactory() wraps the inherited factory with Hilt's activity factory.
 */
package it.renrodex.myferrari.activity.car.new_car.step_third;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import it.renrodex.myferrari.activity.BaseActivity;

import unnamed.ActivityContextAvailableListener;

public abstract class Hilt_NewCarThirdStepActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Null until the first componentManager() call; volatile so the unlocked read in
   * componentManager() sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_NewCarThirdStepActivity() {
    super();
    addOnContextAvailableListener(new ActivityContextAvailableListener(this, 20));
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if ((getApplication() instanceof GeneratedComponentManager)) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder is invalid, so a holder that is still valid keeps
      // what it had.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves view models registered in its map and falls back to the inherited
    // factory for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before calling the injector, so a later inject() call returns without injecting again.
      injected = true;
      ((NewCarThirdStepActivity_GeneratedInjector) generatedComponent()).injectNewCarThirdStepActivity(UnsafeCasts.<NewCarThirdStepActivity>unsafeCast(this));
    }
  }
}
