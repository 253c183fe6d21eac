/*
 * Dagger factory that produces the RHGameWssManager bound under the Shared qualifier, with
 * dependencies and flow matching the chat factory. get() resolves the cache manager, auth source
 * and setting manager, then forwards them to DataRepositoryModule.INSTANCE.provideGameWSSManager.
 * The activity-retained scope metadata lets the component keep one manager per retained activity
 * scope, and that component is where the caching happens. The static provideGameWSSManager is the
 * direct path used when callers already hold the three dependencies.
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
@QualifierMetadata("com.component.common.data.di.Shared")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
public final class DataRepositoryModule_ProvideGameWSSManagerFactory implements Factory<RHGameWssManager> {
    private final Provider<CacheManager> cacheManagerProvider;
    /**
     * Resolved only inside get(), so the auth source is fetched fresh for each call.
     */
    private final Provider<LivestreamGameAuthSource> gameAuthSourceProvider;
    private final Provider<SettingManager> settingManagerProvider;

    /**
     * Instances come only through create, which gives Dagger one way to build this factory.
     */
    private DataRepositoryModule_ProvideGameWSSManagerFactory(Provider<CacheManager> provider, Provider<LivestreamGameAuthSource> provider2, Provider<SettingManager> provider3) {
        this.cacheManagerProvider = provider;
        this.gameAuthSourceProvider = provider2;
        this.settingManagerProvider = provider3;
    }

    public static DataRepositoryModule_ProvideGameWSSManagerFactory create(Provider<CacheManager> provider, Provider<LivestreamGameAuthSource> provider2, Provider<SettingManager> provider3) {
        return new DataRepositoryModule_ProvideGameWSSManagerFactory(provider, provider2, provider3);
    }

    public static RHGameWssManager provideGameWSSManager(CacheManager cacheManager, LivestreamGameAuthSource livestreamGameAuthSource, SettingManager settingManager) {
        // Throws if the module method returns null, so a Shared binding can never inject a null
        // manager.
        return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideGameWSSManager(cacheManager, livestreamGameAuthSource, settingManager));
    }

    @Override
    public RHGameWssManager get() {
        // A swapped argument order here would hand the wrong dependency to the module, because all
        // three parameters must line up with its signature.
        return provideGameWSSManager(this.cacheManagerProvider.get(), this.gameAuthSourceProvider.get(), this.settingManagerProvider.get());
    }
}
