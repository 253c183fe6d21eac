/*
 * Dagger factory for the GameChatWssManager bound under the BCChat qualifier. get fetches a
 * CacheManager, a LivestreamGameAuthSource and a SettingManager from their providers and passes
 * them to DataRepositoryModule.provideChatWSSManager. The module call is made on every get, so a
 * single shared instance can only come from the ActivityRetainedScoped binding that the component
 * wraps around this factory.
 */
package com.component.baucua.di;

import com.component.common.data.manager.setting.SettingManager;
import com.component.common.data.wss.GameChatWssManager;
import com.component.common.data.wss.LivestreamGameAuthSource;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.component.common.di.BCChat")
@DaggerGenerated
public final class DataRepositoryModule_ProvideChatWSSManagerFactory implements Factory<GameChatWssManager> {
    private final Provider<LivestreamGameAuthSource> bcGameAuthSourceProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<SettingManager> settingManagerProvider;

    /**
     * The constructor, create and provideChatWSSManager all take their arguments in cache, auth,
     * setting order, which the field declaration order does not follow.
     */
    private DataRepositoryModule_ProvideChatWSSManagerFactory(Provider<CacheManager> provider, Provider<LivestreamGameAuthSource> provider2, Provider<SettingManager> provider3) {
        this.cacheManagerProvider = provider;
        this.bcGameAuthSourceProvider = provider2;
        this.settingManagerProvider = provider3;
    }

    @Override
    public GameChatWssManager get() {
        // Each provider's get runs before the module call, in argument order.
        return provideChatWSSManager(this.cacheManagerProvider.get(), this.bcGameAuthSourceProvider.get(), this.settingManagerProvider.get());
    }

    public static DataRepositoryModule_ProvideChatWSSManagerFactory create(Provider<CacheManager> provider, Provider<LivestreamGameAuthSource> provider2, Provider<SettingManager> provider3) {
        return new DataRepositoryModule_ProvideChatWSSManagerFactory(provider, provider2, provider3);
    }

    public static GameChatWssManager provideChatWSSManager(CacheManager cacheManager, LivestreamGameAuthSource livestreamGameAuthSource, SettingManager settingManager) {
        // A null from the module throws NullPointerException here rather than being injected.
        return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideChatWSSManager(cacheManager, livestreamGameAuthSource, settingManager));
    }
}
