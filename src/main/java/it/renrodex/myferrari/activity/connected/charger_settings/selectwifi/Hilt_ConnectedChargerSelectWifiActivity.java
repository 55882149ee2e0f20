/*
 * Base class that connects the select-wifi activity, a BaseActivity, to Hilt. It lazily creates
 * one ActivityComponentManager per activity and exposes that manager's component. Through
 * ConnectedChargerSelectWifiActivity_GeneratedInjector it injects the activity's members at most
 * once. The constructor registers an ActivityContextListener on the context-available hook.
 * onCreate fetches the SavedStateHandleHolder from the component manager and onDestroy clears it,
 * bounding its use to the activity's lifetime.
 */
package it.renrodex.myferrari.activity.connected.charger_settings.selectwifi;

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

public abstract class Hilt_ConnectedChargerSelectWifiActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * It is written only under the lock but read without it. volatile ensures a manager published by
   * one thread is seen by others in componentManager's double-checked path.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the component's injection method runs at most once per activity object,
   * even on repeated calls.
   */
  public boolean injected = false;

  public Hilt_ConnectedChargerSelectWifiActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this, 2));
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
    // Double-checked locking. The outer null test avoids the lock once the manager exists. The
    // inner test, under componentManagerLock, stops two threads that both saw null from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps super's factory so view models in Hilt's key set are created by Hilt. Any other view
    // model is left to the wrapped default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ConnectedChargerSelectWifiActivity_GeneratedInjector) generatedComponent()).injectConnectedChargerSelectWifiActivity(UnsafeCasts.<ConnectedChargerSelectWifiActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application holds a Hilt component. Otherwise
    // savedStateHandleHolder stays null, which onDestroy checks before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives the activity's default view-model creation extras, so view
      // models created later can get a SavedStateHandle.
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
