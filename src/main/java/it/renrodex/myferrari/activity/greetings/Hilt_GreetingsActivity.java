/*
 * Base class that wires Hilt into GreetingsActivity. It lazily creates one
 * ActivityComponentManager per activity using double-checked locking, exposes that manager's
 * component, and routes the default ViewModel factory through Hilt. The constructor registers a
 * ContextAvailableListener. inject, guarded by the injected flag, casts the component to
 * GreetingsActivity_GeneratedInjector and injects this activity at most once. onCreate links a
 * SavedStateHandleHolder when the application holds Hilt components, and onDestroy clears it.
 */
package it.renrodex.myferrari.activity.greetings;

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

public abstract class Hilt_GreetingsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Lazily creates the {@link ActivityComponentManager}, only once.
   */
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

  /**
   * Create the {@link ActivityComponentManager} instance for this activity.
   *
   * <p>Subclasses can override this method to provide custom instances.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_GreetingsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Register a listener for when the context becomes available.
    addOnContextAvailableListener(new ContextAvailableListener(this, 6));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory, so Hilt-bound view models come from Hilt while other
    // view models fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so any later call does nothing, even if the
      // first injection threw.
      injected = true;
      ((GreetingsActivity_GeneratedInjector) generatedComponent()).injectGreetingsActivity(UnsafeCasts.<GreetingsActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The saved-state holder is only set up when the application provides Hilt components.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      savedStateHandleHolder = holder;
      // Fills the holder with this activity's default creation extras only while it reports itself
      // invalid; a valid holder keeps its existing extras.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null when the application is not a GeneratedComponentManager, because onCreate then
    // never assigns it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
