/*
 * Dagger factory that builds HomeViewModel from six providers. create only stores the providers.
 * Each get call asks every provider for a value at that moment and passes them to newInstance,
 * which calls the HomeViewModel constructor. The constructor's argument order (event manager, home
 * repository, dispatcher, cache, settings, BManager) differs from the field declaration order.
 */
package com.component.sb.presenter.ui.home;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.bmanager.BManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.repository.home.SBHomeRepository;
import com.component.sb.domain.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dispatcher.DispatcherManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    private final Provider<BManager> bManagerProvider;
    private final Provider<EventManager> eventManagerProvider;
    private final Provider<SBHomeRepository> homeRepositoryProvider;
    private final Provider<DispatcherManager> dispatcherManagerProvider;
    private final Provider<SBCacheManager> sbCacheManagerProvider;
    private final Provider<AppSettingRepository> settingRepositoryProvider;

    @Override
    public HomeViewModel get() {
        // Providers are read in constructor order, not field order; a new HomeViewModel results
        // from every call because newInstance always uses new.
        return newInstance(this.eventManagerProvider.get(), this.homeRepositoryProvider.get(), this.dispatcherManagerProvider.get(), this.sbCacheManagerProvider.get(), this.settingRepositoryProvider.get(), this.bManagerProvider.get());
    }

    /**
     * Private, so instances come only through create. The parameters map to fields by position,
     * with provider6 going to bManagerProvider even though that field is declared first.
     */
    private HomeViewModel_Factory(Provider<EventManager> provider, Provider<SBHomeRepository> provider2, Provider<DispatcherManager> provider3, Provider<SBCacheManager> provider4, Provider<AppSettingRepository> provider5, Provider<BManager> provider6) {
        this.eventManagerProvider = provider;
        this.homeRepositoryProvider = provider2;
        this.dispatcherManagerProvider = provider3;
        this.sbCacheManagerProvider = provider4;
        this.settingRepositoryProvider = provider5;
        this.bManagerProvider = provider6;
    }

    public static HomeViewModel_Factory create(Provider<EventManager> provider, Provider<SBHomeRepository> provider2, Provider<DispatcherManager> provider3, Provider<SBCacheManager> provider4, Provider<AppSettingRepository> provider5, Provider<BManager> provider6) {
        return new HomeViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static so callers that already hold the dependencies can build the view model without any
     * Provider.
     */
    public static HomeViewModel newInstance(EventManager eventManager, SBHomeRepository sBHomeRepository, DispatcherManager dispatcherManager, SBCacheManager sBCacheManager, AppSettingRepository appSettingRepository, BManager bManager) {
        return new HomeViewModel(eventManager, sBHomeRepository, dispatcherManager, sBCacheManager, appSettingRepository, bManager);
    }
}
