/*
 * Hilt bindings in the singleton component for system services, a main-thread handler and a
 * coroutine scope for the whole app. The three services have no scope annotation, so each
 * injection looks the service up again from the application context. The handler and the scope are
 * singletons, so there is one of each per component.
 */
package it.renrodex.myferrari.core.module

import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import it.renrodex.myferrari.core.annotation.ApplicationScope
import it.renrodex.myferrari.core.annotation.DefaultDispatcher
import it.renrodex.myferrari.core.annotation.MainThreadHandler
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The system services the app reads, the main-thread handler and the scope that outlives every
 * screen.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Uses the application context rather than an activity's, so the service reference does not
     * hold on to any screen.
     */
    @Provides
    fun provideClipboardManager(@ApplicationContext context: Context): ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Provides
    fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    fun provideWifiManager(@ApplicationContext context: Context): WifiManager =
        context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * Anything posted to this handler runs on the main looper's thread. The qualifier keeps this
     * binding apart from any other Handler.
     */
    @Singleton
    @MainThreadHandler
    @Provides
    fun provideMainThreadHandler(): Handler = Handler(Looper.getMainLooper())

    /**
     * A failing child job does not cancel the scope, so later work still runs.
     */
    @Singleton
    @ApplicationScope
    @Provides
    fun providesApplicationScope(@DefaultDispatcher dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)
}
