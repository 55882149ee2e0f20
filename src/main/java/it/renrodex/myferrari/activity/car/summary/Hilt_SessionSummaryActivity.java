/*
 * Base layer for SessionSummaryActivity over CarActivity that connects it to Hilt. A listener
 * registered in the constructor calls inject() once the activity has a context. inject() asks a
 * lazily built ActivityComponentManager for the activity component and casts it to
 * SessionSummaryActivity_GeneratedInjector to fill the activity's fields. onCreate takes the
 * manager's SavedStateHandleHolder when the application is a GeneratedComponentManager, and
 * onDestroy clears it. The default ViewModel factory is wrapped so that Hilt view models can be
 * built.
 */
package it.renrodex.myferrari.activity.car.summary;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import it.renrodex.myferrari.activity.car.CarActivity;

public abstract class Hilt_SessionSummaryActivity extends CarActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager() hands other threads a fully
   * built manager. It stays null until the first call.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector call, so inject() fills the fields at most once per instance.
   */
  public boolean injected = false;

  public Hilt_SessionSummaryActivity() {
    super();
    // Inject dependencies as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection waits for the context because the component is reached through the
        // application, which the activity cannot see while it is being constructed.
        inject();
      }
    });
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
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from each building a manager, so createComponentManager() runs at most
    // once.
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
      injected = true;
      ((SessionSummaryActivity_GeneratedInjector) generatedComponent()).injectSessionSummaryActivity(UnsafeCasts.<SessionSummaryActivity>unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that reports itself invalid is given this activity's default ViewModel creation
      // extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null when onCreate skipped it for an application that is not a
    // GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
