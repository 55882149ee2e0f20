/*
 * Supplies the line-up emission detail activity with its dependency component and default view
 * model factory, on top of BaseActivity. A single component manager, created on first use, backs
 * generatedComponent(), inject() and onCreate(). inject() casts the component to
 * LineUpEmissionDetailActivity_GeneratedInjector to fill the subclass's fields. onCreate() takes a
 * saved-state holder from the same manager, and onDestroy() later clears it.
 */
package it.renrodex.myferrari.activity.universe.line_up.emission;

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

import unnamed.ContextAvailableListener2;

public abstract class Hilt_LineUpEmissionDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs; volatile, so a thread that reads it as non-null also
   * sees the finished manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check keeps later calls cheap, and the second check under the lock stops two
    // racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag turns repeat calls into no-ops, so the fields are injected once per instance.
    if (!injected) {
      injected = true;
      ((LineUpEmissionDetailActivity_GeneratedInjector) generatedComponent()).injectLineUpEmissionDetailActivity(UnsafeCasts.<LineUpEmissionDetailActivity>unsafeCast(this));
    }
  }

  public Hilt_LineUpEmissionDetailActivity() {
    addOnContextAvailableListener(new ContextAvailableListener2(this, 1));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;
  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application is not a GeneratedComponentManager, this block is skipped and
    // savedStateHandleHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate() skipped the holder lookup, so there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  
}
