/*
 * Binds the auth and host repositories and the host disk source, layering each repository over a
 * disk source backed by SharedPreferences.
 */
package core.api.a.mini.di

import android.content.SharedPreferences
import core.api.a.mini.FetchHostRepository
import core.api.a.mini.FetchHostRepositoryImpl
import core.api.a.mini.data.AuthGameDiskSource
import core.api.a.mini.data.EncryptedPreferences
import core.api.a.mini.data.HostDiskSource
import core.api.a.mini.data.HostDiskSourceImpl
import core.api.a.mini.repository.auth.AuthGameRepository
import core.api.a.mini.repository.auth.AuthGameRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataRepositoryModule {

    /**
     * Unscoped, so each injection gets a new AuthGameRepositoryImpl, though all of them wrap the
     * same singleton AuthGameDiskSource.
     */
    @Provides
    fun provideAuthRepository(
        authGameDiskSource: AuthGameDiskSource
    ): AuthGameRepository = AuthGameRepositoryImpl(authGameDiskSource)

    /**
     * Host data is kept only in the encrypted preferences instance.
     */
    @Provides
    @Singleton
    fun provideHostDiskSource(
        @EncryptedPreferences sharedPreferences: SharedPreferences
    ): HostDiskSource = HostDiskSourceImpl(sharedPreferences)


    /**
     * One shared FetchHostRepository sits over the single host disk source.
     */
    @Provides
    @Singleton
    fun provideHostRepository(
        hostDiskSource: HostDiskSource
    ): FetchHostRepository = FetchHostRepositoryImpl(
        hostDiskSource
    )
}
