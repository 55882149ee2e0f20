/*
 * Base class for DealerListActivity that connects it to Hilt. It lazily creates one
 * ActivityComponentManager, uses that component to inject the activity's fields at most once, ties
 * a SavedStateHandleHolder to the activity's lifecycle, and routes default view model creation
 * through Hilt's factory.
 */
package it.renrodex.myferrari.activity.dealer.list;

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

import unnamed.ActivityContextListener;

public abstract class Hilt_DealerListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that the unlocked null test in componentManager() sees a fully built
   * manager written by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject() run the component's injection method at most once per activity instance.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_DealerListActivity() {
    // Registered in the constructor so the listener is in place before the context becomes
    // available. That happens before onCreate runs.
    addOnContextAvailableListener(new ActivityContextListener(this, 9));
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The lock is taken only while the manager is still null, and the
    // second test stops two threads from each creating one.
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
      // The flag is set before injecting, so a nested call made during injection returns without
      // injecting again.
      injected = true;
      ((DealerListActivity_GeneratedInjector) this.generatedComponent()).injectDealerListActivity(UnsafeCasts.<DealerListActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs only when the application hosts a Hilt component. Otherwise the holder stays null,
    // which is why onDestroy checks for null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // An invalid holder is given this activity's default view model creation extras.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory. Hilt builds the view models in its key set, and other classes
    // fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
