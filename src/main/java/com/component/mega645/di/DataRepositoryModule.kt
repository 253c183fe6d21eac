/*
 * Builds the app-wide data layer for Dagger Hilt. A host disk source stores data in encrypted
 * SharedPreferences and feeds the host repository. The home repository combines the auth disk
 * source, the home API qualified with @Mega645Host, and the user manager. Every binding is
 * @Singleton, so all injection sites share one instance. Qualified bindings resolve only where the
 * consumer also carries @Mega645Host.
 */
package com.component.mega645.di

import android.content.SharedPreferences

import com.component.mega645.data.manager.Mega645ActionManager
import com.component.mega645.data.manager.Mega645ActionManagerImpl
import com.component.mega645.data.manager.UserManager
import com.component.mega645.data.manager.UserManagerImpl
import com.component.mega645.data.repository.HostDiskSource
import com.component.mega645.data.repository.HostDiskSourceImpl
import com.component.mega645.data.repository.Mega645HomeRepository
import com.component.mega645.data.repository.Mega645HomeRepositoryImpl
import com.component.mega645.data.repository.Mega645HostRepository
import com.component.mega645.data.repository.Mega645HostRepositoryImpl
import com.component.mega645.di.qualifier.Mega645Host
import com.component.mega645.network.ktor.Mega645HomeApi

import core.api.a.mini.data.EncryptedPreferences
import core.api.a.mini.manager.cache.CacheManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import auth.AuthDiskSource

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object DataRepositoryModule {
    /**
     * Keeps its data in the encrypted preferences under the fixed key "Mega645_HOST_KEY".
     */
    @Singleton
    @Mega645Host
    @Provides
    @JvmName("provideHostDiskSource\$mega645_productionRelease")
    internal fun provideHostDiskSource(@EncryptedPreferences sharedPreferences: SharedPreferences): HostDiskSource =
        HostDiskSourceImpl("Mega645_HOST_KEY", sharedPreferences)

    @Singleton
    @Mega645Host
    @Provides
    @JvmName("provideHostRepository\$mega645_productionRelease")
    internal fun provideHostRepository(
        @Mega645Host hostDiskSource: HostDiskSource,
    ): Mega645HostRepository = Mega645HostRepositoryImpl(hostDiskSource)

    /**
     * The API argument comes from NetworkModule's qualified provider.
     */
    @Provides
    @Singleton
    @Mega645Host
    fun provideLDMD5HomeRepository(
        authDiskSource: AuthDiskSource,
        @Mega645Host mega645HomeApi: Mega645HomeApi,
        userManager: UserManager,
    ): Mega645HomeRepository = Mega645HomeRepositoryImpl(authDiskSource, mega645HomeApi, userManager)

    /**
     * Has no dependencies and no qualifier.
     */
    @Provides
    @Singleton
    fun provideMega645ActionManager(): Mega645ActionManager = Mega645ActionManagerImpl()

    /**
     * Both the home repository and the network client setup share this single UserManager.
     */
    @Provides
    @Singleton
    fun provideUserManager(cacheManager: CacheManager): UserManager = UserManagerImpl(cacheManager)
}
