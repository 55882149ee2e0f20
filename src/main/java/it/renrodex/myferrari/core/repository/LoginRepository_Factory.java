/*
 * Produces LoginRepository objects for Dagger from a LoginApi taken out of the stored provider,
 * building each through newInstance.
 */
package it.renrodex.myferrari.core.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.LoginApi;

import javax.inject.Provider;

/**
 * An empty scope means the binding is unscoped: each request runs get and yields a separate
 * repository instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  public final Provider<LoginApi> loginApiProvider;

  public LoginRepository_Factory(Provider<LoginApi> loginApiProvider) {
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public LoginRepository get() {
    return newInstance(loginApiProvider.get());
  }

  public static LoginRepository_Factory create(Provider<LoginApi> loginApiProvider) {
    return new LoginRepository_Factory(loginApiProvider);
  }

  public static LoginRepository newInstance(LoginApi loginApi) {
    return new LoginRepository(loginApi);
  }
}
