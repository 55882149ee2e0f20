/*
 * Maps seven repository interfaces to their implementations in the application-wide component, so
 * consumers depend only on the interfaces. Four bindings are scoped @Singleton and reuse one
 * instance for the app's lifetime. The other three have no scope on the binding, so sharing
 * follows whatever scope the implementation class itself declares.
 */
package it.renrodex.myferrari.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.renrodex.myferrari.core.repository.IIdentifiersRepository
import it.renrodex.myferrari.core.repository.ILoginRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.INotificationRepository
import it.renrodex.myferrari.core.repository.IProfileRepository
import it.renrodex.myferrari.core.repository.ISummaryRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.repository.IdentifiersRepository
import it.renrodex.myferrari.core.repository.LoginRepository
import it.renrodex.myferrari.core.repository.MediaRepository
import it.renrodex.myferrari.core.repository.NotificationRepository
import it.renrodex.myferrari.core.repository.ProfileRepository
import it.renrodex.myferrari.core.repository.SummaryRepository
import it.renrodex.myferrari.core.repository.VehicleRepository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Binds
    @Singleton
    abstract fun bindVehicleRepository(repo: VehicleRepository): IVehicleRepository

    /**
     * Unscoped, so unless SummaryRepository is scoped itself, each injection of ISummaryRepository
     * gets a newly built instance.
     */
    @Binds
    abstract fun bindVehicleSummaryRepository(repo: SummaryRepository): ISummaryRepository

    /**
     * Unscoped like the summary binding, so separate consumers may hold different LoginRepository
     * objects and share no state through them.
     */
    @Binds
    abstract fun bindLoginRepository(repo: LoginRepository): ILoginRepository

    @Binds
    @Singleton
    abstract fun bindIdentifiersRepository(repo: IdentifiersRepository): IIdentifiersRepository

    @Binds
    @Singleton
    abstract fun bindProfileRepository(repo: ProfileRepository): IProfileRepository

    @Binds
    @Singleton
    abstract fun bindMediaRepository(repo: MediaRepository): IMediaRepository

    /**
     * Also unscoped, so any state a NotificationRepository keeps is per injection site unless the
     * class declares its own scope.
     */
    @Binds
    abstract fun bindNotificationRepository(repo: NotificationRepository): INotificationRepository
}
