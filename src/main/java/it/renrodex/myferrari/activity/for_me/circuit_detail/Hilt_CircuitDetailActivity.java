/*
 * Serves as the base activity that Hilt wires in. It creates the activity's component manager on
 * first use, injects fields once a context is available, and replaces the default view model
 * factory with a Hilt-aware one. It also ties the SavedStateHandleHolder to the activity lifecycle
 * by filling its extras in onCreate and clearing it in onDestroy.
 */
package it.renrodex.myferrari.activity.for_me.circuit_detail;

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

import it.renrodex.myferrari.activity.BaseActivity;

public abstract class Hilt_CircuitDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean _wasInjected = false;

  public Hilt_CircuitDetailActivity() {
    // The listener is registered in the constructor so injection happens as soon as a context
    // exists, ahead of any use of injected fields in onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // This is double-checked locking. The volatile field lets later calls skip the lock, and the
    // second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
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
    return DefaultViewModelFactories.getActivityFactory(/* activity= */ this, /* super= */ super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes inject idempotent, so a repeated callback or an explicit call does not inject
    // a second time.
    if (!_wasInjected) {
      _wasInjected = true;
      ((CircuitDetailActivity_GeneratedInjector) generatedComponent()).injectCircuitDetailActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A holder is fetched only when the application itself is a component manager. Otherwise
    // savedStateHandleHolder stays null, which onDestroy checks for.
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
