/*
 * Builds the Retrofit qualified as GeneralEnvironmentLogged from four inputs: an OkHttpClient, an
 * AuthInterceptor, a TokenAuthenticator and a Gson. get() resolves each from its provider and
 * hands all four to NetworkModule.INSTANCE.provideRetrofitGeneralEnvironmentLogged, which decides
 * how they are combined. Like the other factories it stores only providers, so every get() leads
 * to a fresh module call.
 */
package it.renrodex.myferrari.core.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.AuthInterceptor;
import it.renrodex.myferrari.core.network.TokenAuthenticator;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.core.module.GeneralEnvironmentLogged")
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitGeneralEnvironmentLoggedFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> clientProvider;

  /**
   * Resolved on each get(), alongside the authenticator, so each Retrofit built here receives
   * whatever instances those bindings supply at that moment.
   */
  public final Provider<AuthInterceptor> interceptorProvider;

  public final Provider<TokenAuthenticator> authenticatorProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * create() and the static method take the dependencies in this same order: client, interceptor,
   * authenticator, Gson.
   */
  public NetworkModule_ProvideRetrofitGeneralEnvironmentLoggedFactory(
      Provider<OkHttpClient> clientProvider, Provider<AuthInterceptor> interceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider, Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Providers resolve left to right, client first and Gson last; an exception from any one of
    // them stops the rest from being requested.
    return provideRetrofitGeneralEnvironmentLogged(clientProvider.get(), interceptorProvider.get(), authenticatorProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitGeneralEnvironmentLoggedFactory create(
      Provider<OkHttpClient> clientProvider, Provider<AuthInterceptor> interceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitGeneralEnvironmentLoggedFactory(clientProvider, interceptorProvider, authenticatorProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitGeneralEnvironmentLogged(OkHttpClient client,
      AuthInterceptor interceptor, TokenAuthenticator authenticator, Gson gson) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitGeneralEnvironmentLogged(client, interceptor, authenticator, gson));
  }
}
