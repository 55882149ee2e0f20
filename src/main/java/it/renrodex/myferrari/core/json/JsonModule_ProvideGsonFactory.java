/*
 * Supplies the app's Gson instance to the dependency graph by calling JsonModule.provideGson and
 * rejecting a null result. It needs no inputs, so create() returns the instance stored in
 * ProvideGsonFactoryHolder and does not allocate a new factory.
 */
package it.renrodex.myferrari.core.json;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ProvideGsonFactoryHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JsonModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static JsonModule_ProvideGsonFactory create() {
    return ProvideGsonFactoryHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(JsonModule.INSTANCE.provideGson());
  }
}
