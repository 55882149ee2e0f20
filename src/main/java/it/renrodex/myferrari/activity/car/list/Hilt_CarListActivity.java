/*
 * Base class that connects CarListActivity to Hilt. It lazily creates one ActivityComponentManager
 * per activity and uses that manager's component to inject the activity at most once. It ties the
 * saved-state holder to the activity lifecycle, fetching it in onCreate and clearing it in
 * onDestroy. It also sends default view-model creation through Hilt's factory. The constructor
 * registers a listener that androidx calls when the context becomes available, which happens
 * before onCreate runs.
 */
package it.renrodex.myferrari.activity.car.list;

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

public abstract class Hilt_CarListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CarListActivity() {
    addOnContextAvailableListener(new ActivityContextAvailableListener(this, 15));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The unlocked null check keeps the common path free of locking. The
    // second check under componentManagerLock stops two threads from each creating a manager. The
    // volatile field lets a reader see a fully built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Not final, so a subclass may supply a different ActivityComponentManager. It is called at most
   * once per activity, through componentManager().
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The injected flag makes repeat calls do nothing. The activity's fields are written once,
    // even if inject is reached from more than one place.
    if (!injected) {
      injected = true;
      ((CarListActivity_GeneratedInjector) generatedComponent()).injectCarListActivity(
          UnsafeCasts.<CarListActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application implements GeneratedComponentManager.
    // Otherwise savedStateHandleHolder stays null, which is why onDestroy checks for null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports it is invalid. A holder that is already valid
      // keeps what it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the holder because the application was not a
    // GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     // Wraps the superclass factory. View models that Hilt knows go through Hilt, and any other
     // class falls back to the wrapped default factory.
     return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
