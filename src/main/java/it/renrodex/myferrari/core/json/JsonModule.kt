/*
 * Hilt module installed in the singleton component that supplies Gson to the app.
 */
package it.renrodex.myferrari.core.json

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object JsonModule {

    /**
     * Created once with the object, so every provideGson call returns this same instance.
     */
    private val gson: Gson = Gson()

    @Provides
    @Singleton
    fun provideGson() = gson
}
