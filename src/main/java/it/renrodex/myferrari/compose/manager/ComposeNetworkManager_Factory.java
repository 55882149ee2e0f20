/*
 * Creates a ComposeNetworkManager from the Context that contextProvider returns. The scope
 * metadata is empty, and the qualifier metadata names ApplicationContext. Every get() produces a
 * separate manager.
 */
package it.renrodex.myferrari.compose.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ComposeNetworkManager_Factory implements Factory<ComposeNetworkManager> {
  public final Provider<Context> contextProvider;

  public ComposeNetworkManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ComposeNetworkManager get() {
    return newInstance(contextProvider.get());
  }

  public static ComposeNetworkManager_Factory create(Provider<Context> contextProvider) {
    return new ComposeNetworkManager_Factory(contextProvider);
  }

  public static ComposeNetworkManager newInstance(Context context) {
    // newInstance takes the context directly and skips the provider.
    return new ComposeNetworkManager(context);
  }
}
