/*
 * Base class that hooks CapsuleSizeChartActivity into the activity-level dependency component. The
 * constructor registers a listener that runs once a context is available. The component manager is
 * created lazily on first use. inject passes the activity through
 * CapsuleSizeChartActivity_GeneratedInjector at most once, and the default view model factory is
 * replaced by one that can build injected view models. onCreate attaches the saved-state holder
 * used for view model creation, and onDestroy releases it.
 */
package it.renrodex.myferrari.activity.profile.capsule.size_chart;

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

import unnamed.ContextAvailableListener;

public abstract class Hilt_CapsuleSizeChartActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_CapsuleSizeChartActivity() {
    super();
    this.addOnContextAvailableListener(new ContextAvailableListener(this, 15));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once the manager exists; the inner one, under the lock, stops
    // two threads from each creating a manager.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform default factory, so view models registered through the key set are built
    // by the component and any others fall back to the wrapped default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns repeated calls into no-ops; it is set before the injector runs, so an
    // injection that throws is not attempted again.
    if (!injected) {
      injected = true;
      ((CapsuleSizeChartActivity_GeneratedInjector) generatedComponent()).injectCapsuleSizeChartActivity(UnsafeCasts.<CapsuleSizeChartActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application hosts a dependency component; otherwise
    // savedStateHandleHolder stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default creation extras so SavedStateHandle values can be
      // built for this activity's view models.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped fetching the holder, so clear only runs on a holder that was
    // actually obtained.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
