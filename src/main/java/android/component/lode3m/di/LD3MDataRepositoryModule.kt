/*
 * Hilt module that supplies the LD3M data layer as app-wide singletons: an action manager, a user
 * manager and a home repository. The repository is built from the AuthDiskSource, the @LD3MHost
 * home API and the UserManager provided here. Any class that injects it must ask for it with the
 * same qualifier.
 */
package android.component.lode3m.di

import android.component.lode3m.data.manager.LD3MActionManager
import android.component.lode3m.data.manager.LD3MActionManagerImpl
import android.component.lode3m.data.manager.UserManager
import android.component.lode3m.data.manager.UserManagerImpl
import android.component.lode3m.data.repository.LD3MHomeRepository
import android.component.lode3m.data.repository.LD3MHomeRepositoryImpl
import android.component.lode3m.di.qualifier.LD3MHost
import android.component.lode3m.network.ktor.home.LD3MHomeApi
import auth.AuthDiskSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object LD3MDataRepositoryModule {
    @Provides
    @Singleton
    fun provideLD3MActionManager(): LD3MActionManager {
        return LD3MActionManagerImpl()
    }

    @Provides
    @Singleton
    @LD3MHost
    fun provideLD3MHomeRepository(
        authDiskSource: AuthDiskSource,
        @LD3MHost ld3MHomeApi: LD3MHomeApi,
        userManager: UserManager
    ): LD3MHomeRepository {
        // Hilt passes the singleton UserManager from provideUserManager, so the repository and
        // other consumers share one instance.
        return LD3MHomeRepositoryImpl(
            authDiskSource,
            ld3MHomeApi,
            userManager
        )
    }

    @Provides
    @Singleton
    fun provideUserManager(): UserManager {
        return UserManagerImpl()
    }
}
