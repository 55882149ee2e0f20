/*
 * Hilt singleton module that builds one OkHttp client and one Retrofit per API room (General,
 * Content, Thron), then creates the API interfaces from those Retrofits. Each client provider
 * looks up its room with room() and passes it to createOkHttpClient, together with an
 * Authorization mode. Each Retrofit provider takes the client with the same qualifier and binds it
 * to that room's baseUrl. Only the logged General Retrofit changes its client further, adding an
 * AuthInterceptor and a TokenAuthenticator. None of the providers has a scope annotation, so Hilt
 * runs them again for every injection.
 */
package it.renrodex.myferrari.core.module

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.renrodex.myferrari.core.ApiRoom
import apiconfig.Authorization
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.core.network.AuthInterceptor
import it.renrodex.myferrari.core.network.GsonFactory
import it.renrodex.myferrari.core.network.TokenAuthenticator
import it.renrodex.myferrari.core.network.api.ContentApi
import it.renrodex.myferrari.core.network.api.CoreApi
import it.renrodex.myferrari.core.network.api.DriveApi
import it.renrodex.myferrari.core.network.api.IdentifiersApi
import it.renrodex.myferrari.core.network.api.LoginApi
import it.renrodex.myferrari.core.network.api.MediaApi
import it.renrodex.myferrari.core.network.api.NotificationApi
import it.renrodex.myferrari.core.network.api.ProfileApi
import it.renrodex.myferrari.core.network.api.ThronApi
import it.renrodex.myferrari.core.network.api.VehicleApi
import it.renrodex.myferrari.extension.logd
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import unnamed.LogSink
import unnamed.RoomAuthInterceptor
import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    // Picks the room from Core.roomsMap by the lowercase simple name of the requested room class.
    private inline fun <reified T : ApiRoom> room(): T {
        val roomsMap = Core.roomsMap
        // The match uses the lowercased simple class name, so ApiRoom.General gives "general". Any
        // name other than "general" or "content" falls back to the Thron entry. A missing map
        // entry throws at !!, and an entry of another type throws at the cast.
        return when (T::class.java.simpleName.lowercase()) {
            "general" -> roomsMap[ApiRoom.Type.General]!! as T
            "content" -> roomsMap[ApiRoom.Type.Content]!! as T
            else -> roomsMap[ApiRoom.Type.Thron]!! as T
        }
    }

    /**
     * Gives every room the same timeout and interceptor setup, changing only the room and
     * authorization passed to RoomAuthInterceptor.
     */
    private fun createOkHttpClient(room: ApiRoom, authorization: Authorization): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor(LogSink(1))
        // With the level at NONE, the logging interceptor writes nothing to its LogSink.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        val tokenInterceptor = RoomAuthInterceptor(room, authorization, 0)

        // Interceptors run in the order they are added, so the room token interceptor runs before
        // the logging interceptor. The 90000 ms callTimeout limits the whole call, and cache(null)
        // turns off response caching.
        return OkHttpClient.Builder()
            .callTimeout(90000L, TimeUnit.MILLISECONDS)
            .cache(null)
            .addInterceptor(tokenInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    /**
     * Retrofit asks converter factories in the order they are added, so
     * NullOnEmptyConverterFactory gets each body before the Gson factory does.
     */
    private fun createRetrofit(baseUrl: String, okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonFactory.create(gson))
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .build()

    //region General
    @GeneralEnvironmentAnonymous
    @Provides
    fun provideGeneralOkHttpClientAnonymous(): OkHttpClient = createOkHttpClient(
        room<ApiRoom.General>(),
        Authorization.Anonymous
    )

    /**
     * Same room as the anonymous client, but built with Authorization.Logged; the logged Retrofit
     * below adds more to it.
     */
    @GeneralEnvironmentLogged
    @Provides
    fun provideGeneralOkHttpClientLogged(): OkHttpClient = createOkHttpClient(
        room<ApiRoom.General>(),
        Authorization.Logged
    )

    /**
     * Only LoginApi takes this Retrofit.
     */
    @GeneralEnvironmentAnonymous
    @Provides
    fun provideRetrofitGeneralEnvironmentAnonymous(
        @GeneralEnvironmentAnonymous okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit =
        createRetrofit(
            room<ApiRoom.General>().baseUrl,
            okHttpClient, gson
        ).also {
            // Logs the client's toString each time this provider runs.
            logd("provide Core<Environment.General>[Anonymous] okHttpClient->$okHttpClient")
        }

    /**
     * newBuilder() copies the logged client and appends AuthInterceptor after its existing
     * interceptors. It also sets TokenAuthenticator, which OkHttp calls when a response needs
     * authentication. The copy shares the original client's connection pool and dispatcher.
     */
    @GeneralEnvironmentLogged
    @Provides
    fun provideRetrofitGeneralEnvironmentLogged(
        @GeneralEnvironmentLogged okHttpClient: OkHttpClient,
        authInterceptor: AuthInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        gson: Gson
    ): Retrofit = Retrofit.Builder()
        .baseUrl(
            room<ApiRoom.General>().baseUrl
        )
        .client(
            okHttpClient.newBuilder()
                .addInterceptor(authInterceptor)
                .authenticator(tokenAuthenticator)
                .build()
        )
        .addConverterFactory(NullOnEmptyConverterFactory())
        .addConverterFactory(GsonFactory.create(gson))
        .build()
        .also {
            // Logs the injected client, not the extended copy that Retrofit uses.
            logd("provide Core<Environment.General>[Logged] okHttpClient->$okHttpClient")
        }
    //endregion


    //region Content

    @ContentEnvironmentNone
    @Provides
    fun provideRetrofitContentEnvironment(
        @ContentEnvironmentNone okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit = createRetrofit(
        room<ApiRoom.Content>().baseUrl, okHttpClient, gson
    ).also {
        // The Content Retrofit has no extra interceptor or authenticator.
        logd("provide Core<Environment.Content> okHttpClient->$okHttpClient")
    }

    /**
     * Content requests go out with the anonymous authorization only.
     */
    @ContentEnvironmentNone
    @Provides
    fun provideContentOkHttpClient(): OkHttpClient = createOkHttpClient(
        room<ApiRoom.Content>(),
        Authorization.Anonymous
    )

    //endregion


    //region Thron

    @ThronEnvironment
    @Provides
    fun provideRetrofitThronEnvironment(
        @ThronEnvironment okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit = createRetrofit(
        room<ApiRoom.Thron>().baseUrl, okHttpClient, gson
    ).also {
        // Built the same way as the Content Retrofit, but with the Thron room's baseUrl.
        logd("provide Core<Environment.Thron> okHttpClient->$okHttpClient")
    }

    /**
     * Thron requests also use anonymous authorization.
     */
    @ThronEnvironment
    @Provides
    fun provideThronOkHttpClient(): OkHttpClient = createOkHttpClient(
        room<ApiRoom.Thron>(),
        Authorization.Anonymous
    )

    //endregion

    //region General

    @Provides
    fun provideLoginApi(@GeneralEnvironmentAnonymous retrofit: Retrofit): LoginApi =
        retrofit.create(LoginApi::class.java)

    /**
     * This provider and every one below it up to VehicleApi use the logged General Retrofit, so
     * their calls pass through both AuthInterceptor and TokenAuthenticator.
     */
    @Provides
    fun provideCoreApi(@GeneralEnvironmentLogged retrofit: Retrofit): CoreApi =
        retrofit.create(CoreApi::class.java)

    @Provides
    fun provideDriveApi(@GeneralEnvironmentLogged retrofit: Retrofit): DriveApi =
        retrofit.create(DriveApi::class.java)

    @Provides
    fun provideMediaApi(@GeneralEnvironmentLogged retrofit: Retrofit): MediaApi =
        retrofit.create(MediaApi::class.java)

    @Provides
    fun provideNotificationApi(@GeneralEnvironmentLogged retrofit: Retrofit): NotificationApi =
        retrofit.create(NotificationApi::class.java)

    @Provides
    fun provideProfileApi(@GeneralEnvironmentLogged retrofit: Retrofit): ProfileApi =
        retrofit.create(ProfileApi::class.java)

    @Provides
    fun provideIdentifiersApi(@GeneralEnvironmentLogged retrofit: Retrofit): IdentifiersApi =
        retrofit.create(IdentifiersApi::class.java)

    /**
     * The method is named for the garage, but it returns VehicleApi on the same logged General
     * Retrofit.
     */
    @Provides
    fun provideGarageVehicleApi(@GeneralEnvironmentLogged retrofit: Retrofit): VehicleApi =
        retrofit.create(VehicleApi::class.java)

    //endregion

    //region Content

    @Provides
    fun provideContentApi(@ContentEnvironmentNone retrofit: Retrofit): ContentApi =
        retrofit.create(ContentApi::class.java)

    //endregion

    //region Thron

    @Provides
    fun provideThronApi(@ThronEnvironment retrofit: Retrofit): ThronApi =
        retrofit.create(ThronApi::class.java)

    //endregion
}
