/*
 * Builds ContentRepository objects for Dagger from a ContentApi obtained through the stored
 * provider; create and the constructor only store that provider, and get does the lookup and
 * construction.
 */
package it.renrodex.myferrari.core.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.ContentApi;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContentRepository_Factory implements Factory<ContentRepository> {
  public final Provider<ContentApi> contentApiProvider;

  public ContentRepository_Factory(Provider<ContentApi> contentApiProvider) {
    this.contentApiProvider = contentApiProvider;
  }

  @Override
  public ContentRepository get() {
    return newInstance(contentApiProvider.get());
  }

  public static ContentRepository_Factory create(Provider<ContentApi> contentApiProvider) {
    return new ContentRepository_Factory(contentApiProvider);
  }

  /**
   * Static so generated component code can construct the repository directly when it already holds
   * a ContentApi, without going through a factory object.
   */
  public static ContentRepository newInstance(ContentApi contentApi) {
    return new ContentRepository(contentApi);
  }
}
