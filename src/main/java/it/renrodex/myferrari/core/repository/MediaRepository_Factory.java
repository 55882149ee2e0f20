/*
 * Produces MediaRepository objects for Dagger from two dependencies, a Context and a MediaApi,
 * each taken from its own provider and passed in that order to the constructor through
 * newInstance.
 */
package it.renrodex.myferrari.core.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.MediaApi;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MediaRepository_Factory implements Factory<MediaRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<MediaApi> mediaApiProvider;

  public MediaRepository_Factory(Provider<Context> contextProvider,
      Provider<MediaApi> mediaApiProvider) {
    this.contextProvider = contextProvider;
    this.mediaApiProvider = mediaApiProvider;
  }

  @Override
  public MediaRepository get() {
    // Both providers are queried on every call, context first, matching the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), mediaApiProvider.get());
  }

  public static MediaRepository_Factory create(Provider<Context> contextProvider,
      Provider<MediaApi> mediaApiProvider) {
    return new MediaRepository_Factory(contextProvider, mediaApiProvider);
  }

  public static MediaRepository newInstance(Context context, MediaApi mediaApi) {
    return new MediaRepository(context, mediaApi);
  }
}
