/*
 * Gives this activity lazy access to a Hilt activity component and connects that component to view
 * model creation and saved state. The component manager is built once under a lock and then shared
 * by generatedComponent(), inject() and onCreate(). inject() casts the component to
 * RoadAssistanceActivity_GeneratedInjector to fill the activity's fields, at most once per
 * instance. onCreate() gets the saved-state holder only when the Application implements
 * GeneratedComponentManager, and onDestroy() clears the holder only if it was set.
 */
package it.renrodex.myferrari.activity.road_assistance;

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

public abstract class Hilt_RoadAssistanceActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that a manager assigned inside the lock is seen fully built by threads that read
    * the field without taking the lock.
    */
   public volatile ActivityComponentManager componentManager;

   public final Object componentManagerLock;

   public boolean injected;

   public Hilt_RoadAssistanceActivity() {
    this.componentManagerLock = new Object();
    this.injected = false;
    // Registered in the constructor so the listener is attached before onCreate runs.
    this.addOnContextAvailableListener(new ContextAvailableListener(this, 29));
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the unlocked check avoids the lock once the manager exists, and
      // the check inside the lock stops two threads that both saw null from each creating a
      // manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public SavedStateHandleHolder savedStateHandleHolder;

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that Hilt view models are built through Hilt and other view
      // models fall through to the superclass factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The flag is set before the injector runs, so a second call does nothing, and if injection
      // throws, no later call retries it.
      if (!injected) {
         injected = true;
         ((RoadAssistanceActivity_GeneratedInjector) generatedComponent()).injectRoadAssistanceActivity(UnsafeCasts.unsafeCast(this));
      }
   }

   @CallSuper
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without a Hilt application there is no component to ask, so the holder stays null, and
      // onDestroy() checks for that.
      if (getApplication() instanceof GeneratedComponentManager) {
         savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
         // Only an invalid holder receives the default creation extras, so a holder that is
         // already set up keeps its existing extras.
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
