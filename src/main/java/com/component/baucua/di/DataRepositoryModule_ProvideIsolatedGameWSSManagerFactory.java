/*
 * Dagger factory for the BCGameWssManager bound under the Isolated qualifier. It uses the same
 * three dependencies as the Shared binding but calls provideIsolatedGameWSSManager. Unlike the
 * Shared factory, its scope metadata names no scope, so no component-level caching is recorded and
 * every request reaches the module method again.
 */
package com.component.baucua.di;

import com.component.baucua.data.manager.wss.BCGameWssManager;
import com.component.common.data.manager.setting.SettingManager;
import com.component.common.data.wss.LivestreamGameAuthSource;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.component.common.data.di.Isolated")
@DaggerGenerated
public final class DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory implements Factory<BCGameWssManager> {
    private final Provider<LivestreamGameAuthSource> bcGameAuthSourceProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<SettingManager> settingManagerProvider;

    /**
     * The constructor, create and provideIsolatedGameWSSManager all take their arguments in cache,
     * auth, setting order, which the field declaration order does not follow.
     */
    private DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory(Provider<CacheManager> provider, Provider<LivestreamGameAuthSource> provider2, Provider<SettingManager> provider3) {
        this.cacheManagerProvider = provider;
        this.bcGameAuthSourceProvider = provider2;
        this.settingManagerProvider = provider3;
    }

    @Override
    public BCGameWssManager get() {
        // All three providers are queried afresh on each call, in argument order, before the
        // module runs.
        return provideIsolatedGameWSSManager(this.cacheManagerProvider.get(), this.bcGameAuthSourceProvider.get(), this.settingManagerProvider.get());
    }

    public static DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory create(Provider<CacheManager> provider, Provider<LivestreamGameAuthSource> provider2, Provider<SettingManager> provider3) {
        return new DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory(provider, provider2, provider3);
    }

    public static BCGameWssManager provideIsolatedGameWSSManager(CacheManager cacheManager, LivestreamGameAuthSource livestreamGameAuthSource, SettingManager settingManager) {
        // A null from the module throws NullPointerException here instead of reaching the
        // injection site.
        return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideIsolatedGameWSSManager(cacheManager, livestreamGameAuthSource, settingManager));
    }
}
