/*
 * Gives this activity lazy access to a Hilt activity component and connects that component to view
 * model creation and saved state. The component manager is built once under a lock and then shared
 * by generatedComponent(), inject() and onCreate(). inject() casts the component to
 * LineUpDetailActivity_GeneratedInjector to fill the activity's fields, at most once per instance.
 * onCreate() gets the saved-state holder only under a GeneratedComponentManager application, and
 * onDestroy() clears the holder only if it was set.
 */
package it.renrodex.myferrari.activity.universe.line_up.detail;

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

public abstract class Hilt_LineUpDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that a manager assigned inside the lock is visible, fully built, to readers that
    * skip the lock.
    */
   public volatile ActivityComponentManager componentManager;

   public final Object componentManagerLock = new Object();

   public boolean injected = false;

   public Hilt_LineUpDetailActivity() {
      super();
      // _init() runs from the constructor, so the listener is attached before onCreate runs.
      _init();
   }

   private void _init() {
      addOnContextAvailableListener(new ContextAvailableListener2(this, 0));
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The outer check skips locking once the manager exists, and the inner check under the lock
      // keeps two racing threads from each creating a manager.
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

   public SavedStateHandleHolder savedStateHandleHolder;

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory handles Hilt view models and delegates every other view model to
      // the superclass factory passed in here.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!injected) {
         // The flag is set before injection starts, so repeat calls do nothing, and an injection
         // that throws is not attempted again.
         injected = true;
         ((LineUpDetailActivity_GeneratedInjector) generatedComponent()).injectLineUpDetailActivity(UnsafeCasts.unsafeCast(this));
      }
   }

   @CallSuper
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // When the application is not a GeneratedComponentManager, the holder stays null, and
      // onDestroy() guards against that.
      if (getApplication() instanceof GeneratedComponentManager) {
         savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
         // Extras are set only when the holder reports itself invalid, so a holder that is already
         // valid is left unchanged.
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
