/*
 * Builds HotMatchViewModel instances for Dagger from five providers. create stores the providers;
 * each get call then pulls one value from every provider and passes them to newInstance, which
 * calls the view model constructor. Each get returns a new view model, but whether the five
 * dependencies are new or shared depends on how their providers are bound.
 */
package com.component.sb.presenter.widget.hot;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.wss.SBWSSManager;
import com.component.sb.data.repository.home.HotRepository;
import com.component.sb.domain.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotMatchViewModel_Factory implements Factory<HotMatchViewModel> {
    private final Provider<AppSettingRepository> appSettingRepositoryProvider;
    private final Provider<SBCacheManager> cacheManagerProvider;
    private final Provider<EventManager> eventManagerProvider;
    private final Provider<HotRepository> hotRepositoryProvider;
    private final Provider<SBWSSManager> wssManagerProvider;

    /**
     * Private, so instances come only from create.
     */
    private HotMatchViewModel_Factory(Provider<HotRepository> provider, Provider<SBCacheManager> provider2, Provider<SBWSSManager> provider3, Provider<EventManager> provider4, Provider<AppSettingRepository> provider5) {
        this.hotRepositoryProvider = provider;
        this.cacheManagerProvider = provider2;
        this.wssManagerProvider = provider3;
        this.eventManagerProvider = provider4;
        this.appSettingRepositoryProvider = provider5;
    }

    public static HotMatchViewModel_Factory create(Provider<HotRepository> provider, Provider<SBCacheManager> provider2, Provider<SBWSSManager> provider3, Provider<EventManager> provider4, Provider<AppSettingRepository> provider5) {
        return new HotMatchViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Builds a view model straight from already-resolved dependencies, without providers.
     * Arguments follow the constructor order: hot repository, cache manager, WSS manager, event
     * manager, app settings.
     */
    public static HotMatchViewModel newInstance(HotRepository hotRepository, SBCacheManager sBCacheManager, SBWSSManager sBWSSManager, EventManager eventManager, AppSettingRepository appSettingRepository) {
        return new HotMatchViewModel(hotRepository, sBCacheManager, sBWSSManager, eventManager, appSettingRepository);
    }

    @Override
    public HotMatchViewModel get() {
        // Providers are read in the same order as newInstance's parameters. All five types differ,
        // so swapping two would fail to compile rather than mix values.
        return newInstance(this.hotRepositoryProvider.get(), this.cacheManagerProvider.get(), this.wssManagerProvider.get(), this.eventManagerProvider.get(), this.appSettingRepositoryProvider.get());
    }
}
