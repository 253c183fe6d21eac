/*
 * Dagger factory for the RHGameWssManager bound under the Isolated qualifier, which is a second
 * binding of the same type as the Shared one. It resolves the same three dependencies and calls
 * DataRepositoryModule.INSTANCE.provideIsolateGameWSSManager. Its scope metadata is empty, so the
 * binding is unscoped: the component does not cache the result, and each injection point goes
 * through get() and the module method again. Whether every call yields a distinct manager depends
 * on that module method.
 */
package com.component.rongho.di;

import com.component.common.data.manager.setting.SettingManager;
import com.component.common.data.wss.LivestreamGameAuthSource;
import com.component.rongho.data.manager.manager.RHGameWssManager;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.component.common.data.di.Isolated")
@ScopeMetadata
public final class DataRepositoryModule_ProvideIsolateGameWSSManagerFactory implements Factory<RHGameWssManager> {
    /**
     * Read on every get(), so each Isolated manager receives whatever cache manager the provider
     * returns at that moment.
     */
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<LivestreamGameAuthSource> gameAuthSourceProvider;
    private final Provider<SettingManager> settingManagerProvider;

    /**
     * Keeps the providers unresolved until get(), so building the factory never builds its
     * dependencies.
     */
    private DataRepositoryModule_ProvideIsolateGameWSSManagerFactory(Provider<CacheManager> provider, Provider<LivestreamGameAuthSource> provider2, Provider<SettingManager> provider3) {
        this.cacheManagerProvider = provider;
        this.gameAuthSourceProvider = provider2;
        this.settingManagerProvider = provider3;
    }

    public static DataRepositoryModule_ProvideIsolateGameWSSManagerFactory create(Provider<CacheManager> provider, Provider<LivestreamGameAuthSource> provider2, Provider<SettingManager> provider3) {
        return new DataRepositoryModule_ProvideIsolateGameWSSManagerFactory(provider, provider2, provider3);
    }

    public static RHGameWssManager provideIsolateGameWSSManager(CacheManager cacheManager, LivestreamGameAuthSource livestreamGameAuthSource, SettingManager settingManager) {
        // A null from the module makes this throw, so consumers always receive a non-null manager.
        return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideIsolateGameWSSManager(cacheManager, livestreamGameAuthSource, settingManager));
    }

    @Override
    public RHGameWssManager get() {
        // With no scope, every injection of the Isolated binding reaches this line.
        return provideIsolateGameWSSManager(this.cacheManagerProvider.get(), this.gameAuthSourceProvider.get(), this.settingManagerProvider.get());
    }
}
