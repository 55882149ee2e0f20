/*
 * Holds ResourceProvider, built by Hilt through its injected constructor as one app-wide instance,
 * which resolves string resources with the application context.
 */
package it.renrodex.myferrari.compose.di

import android.content.Context
import androidx.annotation.StringRes
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object SingletonModule {
    /**
     * Provider to allow getting string resources from outside composable context.
     */
    @Singleton
    class ResourceProvider @Inject constructor(@ApplicationContext private val context: Context) {

        /**
         * An id with no matching string makes Android's getString throw
         * Resources.NotFoundException.
         */
        fun getString(@StringRes stringResId: Int): String {
            return context.getString(stringResId)
        }
    }
}
