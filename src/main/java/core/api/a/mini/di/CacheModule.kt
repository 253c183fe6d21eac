/*
 * Registers singleton bindings for the in-memory cache and the mini-game event bus, with the cache
 * built on the auth repository.
 */
package core.api.a.mini.di

import core.api.a.mini.manager.cache.CacheManager
import core.api.a.mini.manager.cache.CacheManagerImpl
import core.api.a.mini.manager.cache.MiniGameActionManager
import core.api.a.mini.manager.cache.MiniGameActionManagerImpl
import core.api.a.mini.repository.auth.AuthGameRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CacheModule {
    @Provides
    @Singleton
    fun provideCacheManager(authGameRepository: AuthGameRepository) : CacheManager = CacheManagerImpl(authGameRepository)

    /**
     * Must stay a singleton because each MiniGameActionManagerImpl owns its own event flow, so
     * separate instances would not see each other's events.
     */
    @Provides
    @Singleton
    fun provideMiniGameActionManager(): MiniGameActionManager = MiniGameActionManagerImpl()
}
