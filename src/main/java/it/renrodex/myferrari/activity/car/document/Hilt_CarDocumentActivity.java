/*
 * Creates at most one ActivityComponentManager per activity on first use and exposes its
 * component, which inject casts to CarDocumentActivity_GeneratedInjector to fill the activity
 * once. In onCreate, when the application holds a component, it takes the SavedStateHandleHolder
 * from the manager and fills an invalid one with the default creation extras; onDestroy clears it.
 * The default view model factory is routed through DefaultViewModelFactories around the superclass
 * factory.
 */
package it.renrodex.myferrari.activity.car.document;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import it.renrodex.myferrari.activity.car.CarActivity;

import unnamed.ActivityContextAvailableListener;

/**
 * Generated Hilt base class of {@link CarDocumentActivity}; injects it through
 * {@code CarDocumentActivity_GeneratedInjector}.
 */
public abstract class Hilt_CarDocumentActivity extends CarActivity implements
    GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CarDocumentActivity() {
    super();
    this.addOnContextAvailableListener(new ActivityContextAvailableListener(this, 9));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check under the lock keeps two threads from each creating one.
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
   * Creates a new component manager for this Activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The holder is fetched only when the application is a component holder; otherwise
    // savedStateHandleHolder stays null, which is why onDestroy checks it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // Extras are set only when the holder reports itself invalid, so a holder already filled is
      // left as is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Null when onCreate skipped the holder, so clearing is guarded.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory instead of replacing it, so creation goes through
    // DefaultViewModelFactories with the default factory passed along.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injector call, so every later inject() call returns without
    // injecting again.
    if (!injected) {
      injected = true;
      ((CarDocumentActivity_GeneratedInjector) generatedComponent()).injectCarDocumentActivity(UnsafeCasts.<CarDocumentActivity>unsafeCast(this));
    }
  }
}
