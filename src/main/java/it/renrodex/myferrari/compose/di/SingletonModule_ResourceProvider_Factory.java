/*
 * Builds a SingletonModule.ResourceProvider around a Context that is fetched from contextProvider
 * on each get(). The annotations carry singleton scope and an ApplicationContext qualifier, but no
 * result is cached here; that makes create() and newInstance() the only other ways in.
 */
package it.renrodex.myferrari.compose.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class SingletonModule_ResourceProvider_Factory implements Factory<SingletonModule.ResourceProvider> {
  public final Provider<Context> contextProvider;

  public SingletonModule_ResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SingletonModule.ResourceProvider get() {
    // A new ResourceProvider is returned on each call.
    return newInstance(contextProvider.get());
  }

  public static SingletonModule_ResourceProvider_Factory create(
      Provider<Context> contextProvider) {
    return new SingletonModule_ResourceProvider_Factory(contextProvider);
  }

  public static SingletonModule.ResourceProvider newInstance(Context context) {
    return new SingletonModule.ResourceProvider(context);
  }
}
