/*
 * Builds RHWidgetViewModel instances for Dagger from five providers of CacheManager,
 * RHGameWssManager, LivestreamGameAuthSource, ChipConfigManager and FetchHostRepository. The
 * constructor is private, so create is the only way to obtain a factory; get resolves each
 * provider and hands the values to newInstance, which calls the view model constructor directly.
 */
package com.component.rongho.presenter.widget;

import com.component.common.data.manager.setting.ChipConfigManager;
import com.component.common.data.wss.LivestreamGameAuthSource;
import com.component.rongho.data.manager.manager.RHGameWssManager;

import core.api.a.mini.FetchHostRepository;
import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.component.common.data.di.Isolated")
@ScopeMetadata
public final class RHWidgetViewModel_Factory implements Factory<RHWidgetViewModel> {
    /**
     * The fields are declared in a different order from the constructor parameters but assigned by
     * name, so the order here carries no meaning.
     */
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<LivestreamGameAuthSource> gameAuthSourceProvider;
    private final Provider<RHGameWssManager> gameWssManagerProvider;
    private final Provider<FetchHostRepository> fetchHostRepositoryProvider;
    private final Provider<ChipConfigManager> settingManagerProvider;

    private RHWidgetViewModel_Factory(Provider<CacheManager> cacheManagerProvider,
        Provider<RHGameWssManager> gameWssManagerProvider,
        Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
        Provider<ChipConfigManager> settingManagerProvider,
        Provider<FetchHostRepository> fetchHostRepositoryProvider) {
        this.cacheManagerProvider = cacheManagerProvider;
        this.gameWssManagerProvider = gameWssManagerProvider;
        this.gameAuthSourceProvider = gameAuthSourceProvider;
        this.settingManagerProvider = settingManagerProvider;
        this.fetchHostRepositoryProvider = fetchHostRepositoryProvider;
    }

    @Override
    public RHWidgetViewModel get() {
        // Each call asks every provider again and constructs a new view model; whether the
        // dependencies themselves are shared depends on those providers.
        return newInstance(cacheManagerProvider.get(), gameWssManagerProvider.get(), gameAuthSourceProvider.get(), settingManagerProvider.get(), fetchHostRepositoryProvider.get());
    }

    public static RHWidgetViewModel_Factory create(
        Provider<CacheManager> cacheManagerProvider,
        Provider<RHGameWssManager> gameWssManagerProvider,
        Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
        Provider<ChipConfigManager> settingManagerProvider,
        Provider<FetchHostRepository> fetchHostRepositoryProvider) {
        return new RHWidgetViewModel_Factory(cacheManagerProvider, gameWssManagerProvider, gameAuthSourceProvider, settingManagerProvider, fetchHostRepositoryProvider);
    }

    /**
     * The argument order must match the RHWidgetViewModel constructor: cache manager,
     * RHGameWssManager, auth source, ChipConfigManager, then FetchHostRepository, with the
     * settingManager name passed on as the ChipConfigManager.
     */
    public static RHWidgetViewModel newInstance(CacheManager cacheManager,
        RHGameWssManager gameWssManager, LivestreamGameAuthSource gameAuthSource,
        ChipConfigManager settingManager, FetchHostRepository fetchHostRepository) {
        return new RHWidgetViewModel(cacheManager, gameWssManager, gameAuthSource, settingManager, fetchHostRepository);
    }
}
