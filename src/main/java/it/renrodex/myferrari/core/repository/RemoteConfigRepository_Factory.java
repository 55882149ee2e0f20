/*
 * Produces RemoteConfigRepository objects for Dagger through the no-argument constructor; the
 * factory holds no dependencies.
 */
package it.renrodex.myferrari.core.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.RemoteConfigRepositoryFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigRepository_Factory implements Factory<RemoteConfigRepository> {
  @Override
  public RemoteConfigRepository get() {
    return newInstance();
  }

  /**
   * With no fields to vary, create hands back one shared factory instance from the holder instead
   * of allocating a new one.
   */
  public static RemoteConfigRepository_Factory create() {
    return RemoteConfigRepositoryFactoryHolder.INSTANCE;
  }

  public static RemoteConfigRepository newInstance() {
    return new RemoteConfigRepository();
  }
}
