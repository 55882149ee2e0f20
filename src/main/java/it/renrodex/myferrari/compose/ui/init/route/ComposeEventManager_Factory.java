/*
 * Creates ComposeEventManager instances from the application Context, the one marked by the
 * ApplicationContext qualifier. The scope recorded in the annotation is Singleton, but this
 * factory does no caching itself, so each get call reads the context provider and builds a new
 * manager through newInstance. create wraps a provider in a new factory.
 */
package it.renrodex.myferrari.compose.ui.init.route;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComposeEventManager_Factory implements Factory<ComposeEventManager> {
  public final Provider<Context> contextProvider;

  public ComposeEventManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ComposeEventManager get() {
    return newInstance(contextProvider.get());
  }

  public static ComposeEventManager_Factory create(Provider<Context> contextProvider) {
    return new ComposeEventManager_Factory(contextProvider);
  }

  public static ComposeEventManager newInstance(Context context) {
    return new ComposeEventManager(context);
  }
}
