/*
 * Gives MyFirebaseMessagingService Hilt field injection. onCreate injects before handing control
 * to the Firebase base class. The component comes from a service component manager, built lazily
 * with double-checked locking under componentManagerLock.
 */
package it.renrodex.myferrari.service.network;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyFirebaseMessagingService extends FirebaseMessagingService
    implements GeneratedComponentManagerHolder {

  /** The ServiceComponentManager. */
  public volatile ServiceComponentManager serviceComponentManager;

  /** The lock for the component. */
  public final Object componentManagerLock = new Object();

  /**
   * The flag is set before the injector runs, so later calls to inject leave the fields as they
   * are.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so the fields are set before any work the base class
    // starts there.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * The volatile read skips the lock once the manager exists, and the second check inside the lock
   * stops two threads from each creating one.
   */
  @Override
  public final ServiceComponentManager componentManager() {
    if (serviceComponentManager == null) {
      synchronized (componentManagerLock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = createComponentManager();
        }
      }
    }
    return serviceComponentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MyFirebaseMessagingService_GeneratedInjector) this.generatedComponent()).injectMyFirebaseMessagingService(UnsafeCasts.<MyFirebaseMessagingService>unsafeCast(this));
    }
  }
}
