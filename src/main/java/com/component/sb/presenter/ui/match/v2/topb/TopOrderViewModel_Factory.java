/*
 * Builds TopOrderViewModel instances for the dependency graph from six providers, one per
 * constructor argument. create only stores the providers without resolving them. Each get call
 * then asks every provider for a value and hands the six values, in constructor order, to
 * newInstance. The factory keeps no view model of its own, so whether two view models share a
 * dependency rests on how each provider is scoped.
 */
package com.component.sb.presenter.ui.match.v2.topb;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.repository.home.SBHomeRepository;
import com.component.sb.data.repository.league.EventRepository;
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
public final class TopOrderViewModel_Factory implements Factory<TopOrderViewModel> {
    private final Provider<EventManager> eventManagerProvider;
    private final Provider<SBHomeRepository> sbHomeRepositoryProvider;
    private final Provider<EventRepository> eventRepositoryProvider;
    private final Provider<DispatcherManager> dispatcherManagerProvider;
    private final Provider<SBCacheManager> sbCacheManagerProvider;
    private final Provider<AppSettingRepository> appSettingRepositoryProvider;

    /**
     * Private, so from outside the class the factory can only be obtained through create; the
     * providers are stored here, not resolved.
     */
    private TopOrderViewModel_Factory(Provider<EventManager> provider, Provider<SBHomeRepository> provider2, Provider<EventRepository> provider3, Provider<DispatcherManager> provider4, Provider<SBCacheManager> provider5, Provider<AppSettingRepository> provider6) {
        this.eventManagerProvider = provider;
        this.sbHomeRepositoryProvider = provider2;
        this.eventRepositoryProvider = provider3;
        this.dispatcherManagerProvider = provider4;
        this.sbCacheManagerProvider = provider5;
        this.appSettingRepositoryProvider = provider6;
    }

    @Override
    public TopOrderViewModel get() {
        // Resolves all six providers on every call, in the order the constructor takes them. A
        // provider that throws stops the build before any view model is created.
        return newInstance(this.eventManagerProvider.get(), this.sbHomeRepositoryProvider.get(), this.eventRepositoryProvider.get(), this.dispatcherManagerProvider.get(), this.sbCacheManagerProvider.get(), this.appSettingRepositoryProvider.get());
    }

    public static TopOrderViewModel_Factory create(Provider<EventManager> provider, Provider<SBHomeRepository> provider2, Provider<EventRepository> provider3, Provider<DispatcherManager> provider4, Provider<SBCacheManager> provider5, Provider<AppSettingRepository> provider6) {
        return new TopOrderViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Lets a caller that already holds the six dependencies build the view model directly,
     * skipping the providers. The argument order must match the TopOrderViewModel constructor.
     */
    public static TopOrderViewModel newInstance(EventManager eventManager, SBHomeRepository sBHomeRepository, EventRepository eventRepository, DispatcherManager dispatcherManager, SBCacheManager sBCacheManager, AppSettingRepository appSettingRepository) {
        return new TopOrderViewModel(eventManager, sBHomeRepository, eventRepository, dispatcherManager, sBCacheManager, appSettingRepository);
    }
}
