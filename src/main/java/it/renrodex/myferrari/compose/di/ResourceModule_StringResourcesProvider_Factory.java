/*
 * Creates a ResourceModule.StringResourcesProvider from the Context that contextProvider supplies.
 * The metadata records singleton scope and an ApplicationContext qualifier. This class, however,
 * holds no instance: every get() builds a new provider object.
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
public final class ResourceModule_StringResourcesProvider_Factory implements Factory<ResourceModule.StringResourcesProvider> {
  public final Provider<Context> contextProvider;

  public ResourceModule_StringResourcesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceModule.StringResourcesProvider get() {
    // The context is read at get() time, not when the factory is constructed.
    return newInstance(contextProvider.get());
  }

  public static ResourceModule_StringResourcesProvider_Factory create(
      Provider<Context> contextProvider) {
    return new ResourceModule_StringResourcesProvider_Factory(contextProvider);
  }

  /**
   * Bypasses contextProvider and uses whatever context the caller passes.
   */
  public static ResourceModule.StringResourcesProvider newInstance(Context context) {
    return new ResourceModule.StringResourcesProvider(context);
  }
}
