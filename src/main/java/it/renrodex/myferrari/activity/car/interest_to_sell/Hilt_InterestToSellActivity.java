/*
 * Base class that wires InterestToSellActivity into Hilt. The constructor registers a
 * context-available listener, so inject() runs when the activity receives its context. inject()
 * gets the activity component from a lazily built ActivityComponentManager and casts it to
 * InterestToSellActivity_GeneratedInjector to fill the subclass's fields. onCreate gives view
 * model creation extras to the saved-state holder, onDestroy clears that holder, and
 * getDefaultViewModelProviderFactory routes view model requests through Hilt.
 */
package it.renrodex.myferrari.activity.car.interest_to_sell;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import it.renrodex.myferrari.activity.car.CarActivity;

public abstract class Hilt_InterestToSellActivity extends CarActivity implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile because componentManager() uses double-checked locking. Without it,
   * another thread could see a reference to a manager that is not fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * This flag limits injection to a single pass, even if the context listener fires again.
   */
  public boolean injected = false;

  public Hilt_InterestToSellActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor ensures the listener is in place before the activity's
    // context becomes available, so injection is not missed.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * @return The component managing the activity components for this activity.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The first null test skips the lock once the manager exists. The second test, inside the
    // lock, stops two threads that both saw null from each building a manager.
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
   * Creates the component manager that is used to build the activity components for this activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * This field is assigned in onCreate only when the application is a GeneratedComponentManager.
   * Otherwise it stays null, which is why onDestroy checks it.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt-registered view models are built from the component and
    // all others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Inject the Hilt members into this activity.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a reentrant call during injection returns
      // without injecting again.
      injected = true;
      ((InterestToSellActivity_GeneratedInjector) generatedComponent()).injectInterestToSellActivity(UnsafeCasts.<InterestToSellActivity>unsafeCast(this));
    }
  }

  /**
   * Hands the view-model creation extras to the saved-state holder while it is still invalid.
   */
  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

      // The holder is fetched only when the application participates in Hilt, so
      // componentManager() is not touched from here in other setups.
      if (getApplication() instanceof GeneratedComponentManager<?>) {
      savedStateHandleHolder =
          (componentManager().getSavedStateHandleHolder());
      // Extras are set only while isInvalid() reports true, so a holder that is already valid
      // keeps its current state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
  }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

      // Runs after super.onDestroy, and the null check skips activities where onCreate never
      // assigned the holder.
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
      }
  }
}
