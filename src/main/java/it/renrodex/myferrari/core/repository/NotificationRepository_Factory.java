/*
 * Produces NotificationRepository objects for Dagger by resolving a NotificationApi from the held
 * provider and passing it through newInstance to the constructor.
 */
package it.renrodex.myferrari.core.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.NotificationApi;

import javax.inject.Provider;

/**
 * No scope is recorded, so the binding is unscoped and every injection point receives its own
 * repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  public final Provider<NotificationApi> notificationApiProvider;

  public NotificationRepository_Factory(Provider<NotificationApi> notificationApiProvider) {
    this.notificationApiProvider = notificationApiProvider;
  }

  @Override
  public NotificationRepository get() {
    return newInstance(notificationApiProvider.get());
  }

  /**
   * Just stores the provider; the NotificationApi is first looked up when get runs.
   */
  public static NotificationRepository_Factory create(
      Provider<NotificationApi> notificationApiProvider) {
    return new NotificationRepository_Factory(notificationApiProvider);
  }

  public static NotificationRepository newInstance(NotificationApi notificationApi) {
    return new NotificationRepository(notificationApi);
  }
}
