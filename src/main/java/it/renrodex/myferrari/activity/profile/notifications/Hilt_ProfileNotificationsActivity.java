/*
 * Connects an activity subclass to Hilt. It lazily creates one ActivityComponentManager, exposes
 * that manager's component, and uses the component to inject the concrete
 * ProfileNotificationsActivity. onCreate passes the activity's default ViewModel creation extras
 * to the manager's SavedStateHandleHolder, and onDestroy clears that holder. The default ViewModel
 * factory is wrapped so that ViewModels Hilt knows about are built through the component.
 */
package it.renrodex.myferrari.activity.profile.notifications;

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

public abstract class Hilt_ProfileNotificationsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   public SavedStateHandleHolder savedStateHandleHolder;

   /**
    * Volatile so that a non-null value read outside the lock in componentManager() refers to a
    * fully built manager.
    */
   public volatile ActivityComponentManager componentManager;

   /**
    * Lock used only around creating componentManager.
    */
   public final Object componentManagerLock = new Object();

   public boolean injected = false;

   public Hilt_ProfileNotificationsActivity() {
      // Added in the constructor so the listener exists before the activity's context becomes
      // available; its behaviour lives in ContextAvailableListener.
      addOnContextAvailableListener(new ContextAvailableListener(this, 19));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking: most calls skip the lock, and the re-check under the lock prevents
      // two threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public void inject() {
      // The flag flips before injection runs, so any repeat call, including one after a first call
      // that threw, does nothing.
      if (!this.injected) {
         this.injected = true;
         ((ProfileNotificationsActivity_GeneratedInjector)this.generatedComponent()).injectProfileNotificationsActivity((ProfileNotificationsActivity)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   @CallSuper
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Only when the application is a GeneratedComponentManager is the holder fetched; otherwise
      // the field stays null, and onDestroy's null check skips clear().
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // An invalid holder receives this activity's default ViewModel creation extras.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // ViewModels that Hilt does not map fall through to the wrapped superclass factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }
   }
}
