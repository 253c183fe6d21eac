/*
 * Dagger factory for the GameChatWssManager bound under the RHChat qualifier: it holds three
 * providers and hands their values to DataRepositoryModule.INSTANCE.provideChatWSSManager.
 * Components either call get() on an instance made by create, or call the static
 * provideChatWSSManager directly when they already hold the three dependencies. The scope metadata
 * marks the binding as activity-retained, but this class keeps no instance itself, so any reuse of
 * the manager comes from the component that wraps it.
 */
package com.component.rongho.di;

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

@DaggerGenerated
@QualifierMetadata("com.component.common.di.RHChat")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
public final class DataRepositoryModule_ProvideChatWSSManagerFactory implements Factory<GameChatWssManager> {
    private final Provider<CacheManager> cacheManagerProvider;
    /**
     * Supplies the LivestreamGameAuthSource passed as the module method's second argument.
     */
    private final Provider<LivestreamGameAuthSource> bcGameAuthSourceProvider;
    private final Provider<SettingManager> settingManagerProvider;

    /**
     * The providers are stored unresolved; nothing is read from them until get() runs.
     */
    private DataRepositoryModule_ProvideChatWSSManagerFactory(Provider<CacheManager> provider, Provider<LivestreamGameAuthSource> provider2, Provider<SettingManager> provider3) {
        this.cacheManagerProvider = provider;
        this.bcGameAuthSourceProvider = provider2;
        this.settingManagerProvider = provider3;
    }

    public static DataRepositoryModule_ProvideChatWSSManagerFactory create(Provider<CacheManager> provider, Provider<LivestreamGameAuthSource> provider2, Provider<SettingManager> provider3) {
        return new DataRepositoryModule_ProvideChatWSSManagerFactory(provider, provider2, provider3);
    }

    public static GameChatWssManager provideChatWSSManager(CacheManager cacheManager, LivestreamGameAuthSource livestreamGameAuthSource, SettingManager settingManager) {
        // checkNotNullFromProvides throws if the module returns null, so a null manager never
        // reaches the classes that depend on it.
        return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideChatWSSManager(cacheManager, livestreamGameAuthSource, settingManager));
    }

    @Override
    public GameChatWssManager get() {
        // The three providers are resolved again on every call, in the same order as the module
        // method's parameters.
        return provideChatWSSManager(this.cacheManagerProvider.get(), this.bcGameAuthSourceProvider.get(), this.settingManagerProvider.get());
    }
}
