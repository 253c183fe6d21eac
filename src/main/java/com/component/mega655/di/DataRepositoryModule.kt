/*
 * Hilt module installed in the singleton component that supplies one shared instance each of the
 * repositories, disk sources and managers. The host value is read from encrypted preferences by a
 * HostDiskSource under a fixed key and served through Power655HostRepository. The home repository
 * combines the AuthDiskSource, the UserManager and the network API that NetworkModule provides.
 * Bindings marked @Power655Host can only be injected where the same qualifier is written.
 */
package com.component.mega655.di

import android.content.SharedPreferences

import auth.AuthDiskSource

import com.component.mega655.data.manager.Power655ActionManager
import com.component.mega655.data.manager.Power655ActionManagerImpl
import com.component.mega655.data.manager.UserManager
import com.component.mega655.data.manager.UserManagerImpl
import com.component.mega655.data.repository.BundleDiskSource
import com.component.mega655.data.repository.BundleDiskSourceImpl
import com.component.mega655.data.repository.HostDiskSource
import com.component.mega655.data.repository.HostDiskSourceImpl
import com.component.mega655.data.repository.Mega655HomeRepository
import com.component.mega655.data.repository.Mega655HomeRepositoryImpl
import com.component.mega655.data.repository.Power655HostRepository
import com.component.mega655.data.repository.Power655HostRepositoryImpl
import com.component.mega655.di.qualifier.Power655Host
import com.component.mega655.network.ktor.Mega655HomeApi

import core.api.a.mini.data.EncryptedPreferences
import core.api.a.mini.data.UnencryptedPreferences
import core.api.a.mini.manager.cache.CacheManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataRepositoryModule {
    @Singleton
    @Provides
    @Power655Host
    fun provideLDMD5HomeRepository(
        authDiskSource: AuthDiskSource,
        @Power655Host megaHomeApi: Mega655HomeApi,
        userManager: UserManager,
    ): Mega655HomeRepository {
        return Mega655HomeRepositoryImpl(authDiskSource, megaHomeApi, userManager)
    }

    @Provides
    @Singleton
    fun providePower655ActionManager(): Power655ActionManager {
        return Power655ActionManagerImpl()
    }

    @Provides
    @Singleton
    @Power655Host
    @JvmName("provideHostRepository\$mega655_productionRelease")
    internal fun provideHostRepository(
        @Power655Host hostDiskSource: HostDiskSource,
    ): Power655HostRepository {
        return Power655HostRepositoryImpl(hostDiskSource)
    }

    /**
     * Both preference stores have the same type, so the two qualifiers are what tell Hilt which
     * instance goes to which parameter.
     */
    @Provides
    @Singleton
    @JvmName("provideBundleDiskSource\$mega655_productionRelease")
    internal fun provideBundleDiskSource(
        @EncryptedPreferences encryptedSharedPreferences: SharedPreferences,
        @UnencryptedPreferences sharedPreferences: SharedPreferences,
    ): BundleDiskSource {
        return BundleDiskSourceImpl(encryptedSharedPreferences, sharedPreferences)
    }

    @Provides
    @Singleton
    @Power655Host
    @JvmName("provideHostDiskSource\$mega655_productionRelease")
    internal fun provideHostDiskSource(
        @EncryptedPreferences sharedPreferences: SharedPreferences,
    ): HostDiskSource {
        // A host saved earlier is read back only while this key string stays the same; changing it
        // leaves the old entry unread.
        return HostDiskSourceImpl("POWER655_HOST_KEY", sharedPreferences)
    }

    /**
     * This single instance is shared by the home repository and by the HTTP client built in
     * NetworkModule.
     */
    @Singleton
    @Provides
    fun provideUserManager(cacheManager: CacheManager): UserManager {
        return UserManagerImpl(cacheManager)
    }
}
