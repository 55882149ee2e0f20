/*
 * Supplies the WifiManager binding by resolving the application-qualified Context and passing it
 * to AppModule.provideWifiManager. get() reads the provider each time and relies on
 * provideWifiManager to reject a null result.
 */
package it.renrodex.myferrari.core.module;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  /**
   * Held as a provider so the Context is fetched only when a WifiManager is requested.
   */
  public final Provider<Context> contextProvider;

  public AppModule_ProvideWifiManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(contextProvider.get());
  }

  public static AppModule_ProvideWifiManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideWifiManagerFactory(contextProvider);
  }

  public static WifiManager provideWifiManager(Context context) {
    // Throws from checkNotNullFromProvides if the module returns null, so callers never receive a
    // null manager.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWifiManager(context));
  }
}
