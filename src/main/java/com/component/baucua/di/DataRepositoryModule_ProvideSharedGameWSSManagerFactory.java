/*
 * Dagger factory for the BCGameWssManager bound under the Shared qualifier. It uses the same
 * cache, auth and setting inputs as the Isolated binding but calls provideSharedGameWSSManager.
 * The ActivityRetainedScoped metadata tells the component to cache the result, so consumers within
 * that scope see one manager even though the factory itself stores nothing.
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

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.component.common.data.di.Shared")
@DaggerGenerated
public final class DataRepositoryModule_ProvideSharedGameWSSManagerFactory implements Factory<BCGameWssManager> {
    private final Provider<LivestreamGameAuthSource> bcGameAuthSourceProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<SettingManager> settingManagerProvider;

    /**
     * The constructor, create and provideSharedGameWSSManager all take their arguments in cache,
     * auth, setting order, which the field declaration order does not follow.
     */
    private DataRepositoryModule_ProvideSharedGameWSSManagerFactory(Provider<CacheManager> provider, Provider<LivestreamGameAuthSource> provider2, Provider<SettingManager> provider3) {
        this.cacheManagerProvider = provider;
        this.bcGameAuthSourceProvider = provider2;
        this.settingManagerProvider = provider3;
    }

    @Override
    public BCGameWssManager get() {
        // Every call queries all three providers and invokes the module, so reuse depends on the
        // scoped wrapper rather than on this method.
        return provideSharedGameWSSManager(this.cacheManagerProvider.get(), this.bcGameAuthSourceProvider.get(), this.settingManagerProvider.get());
    }

    public static DataRepositoryModule_ProvideSharedGameWSSManagerFactory create(Provider<CacheManager> provider, Provider<LivestreamGameAuthSource> provider2, Provider<SettingManager> provider3) {
        return new DataRepositoryModule_ProvideSharedGameWSSManagerFactory(provider, provider2, provider3);
    }

    public static BCGameWssManager provideSharedGameWSSManager(CacheManager cacheManager, LivestreamGameAuthSource livestreamGameAuthSource, SettingManager settingManager) {
        // A null from the module throws NullPointerException here instead of being injected.
        return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideSharedGameWSSManager(cacheManager, livestreamGameAuthSource, settingManager));
    }
}
