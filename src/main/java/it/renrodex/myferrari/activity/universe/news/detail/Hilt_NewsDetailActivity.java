/*
 * Gives the news detail activity its dependency component and default view model factory,
 * extending BaseActivity. componentManager() creates one ActivityComponentManager on demand, and
 * the other methods reach the component through it. inject() casts the component to
 * NewsDetailActivity_GeneratedInjector, onCreate() pulls the saved-state holder from the manager,
 * and onDestroy() clears that holder.
 */
package it.renrodex.myferrari.activity.universe.news.detail;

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

public abstract class Hilt_NewsDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Written under componentManagerLock; volatile, so the unlocked read in componentManager() sees
   * a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: the lock is taken only while the manager is still null.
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
    // A second call finds injected already true and does nothing.
    if (!injected) {
      injected = true;
      ((NewsDetailActivity_GeneratedInjector) generatedComponent()).injectNewsDetailActivity(UnsafeCasts.<NewsDetailActivity>unsafeCast(this));
    }
  }

  public Hilt_NewsDetailActivity() {
    // The listener is given this activity and the value 2; registering it in the constructor puts
    // it in place before the activity is created.
    addOnContextAvailableListener(new ContextAvailableListener2(this, 2));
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
    // Applications that are not a GeneratedComponentManager skip the holder, which leaves the
    // field null for onDestroy().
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  
}
