/*
 * Builds PerformerInfoViewModel instances for the dependency graph from seven providers. create()
 * only stores the providers and resolves none of them. Each get() pulls one value from every
 * provider and hands them to newInstance, which calls the view model constructor. Whether those
 * values are shared or new on each call depends on the providers, not on this class.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.userManager.UserManager;
import com.component.sb.data.repository.home.SBHomeRepository;
import com.component.sb.domain.AppSettingRepository;

import dispatcher.DispatcherManager;
import settings.SettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PerformerInfoViewModel_Factory implements Factory<PerformerInfoViewModel> {
    /**
     * The fields are declared alphabetically, while the constructor and get() use dependency
     * order, so the order of these declarations carries no meaning.
     */
    private final Provider<AppSettingRepository> appSettingRepositoryProvider;
    private final Provider<DispatcherManager> dispatcherManagerProvider;
    private final Provider<EventManager> eventManagerProvider;
    private final Provider<SBHomeRepository> homeRepositoryProvider;
    private final Provider<SBCacheManager> sbCacheManagerProvider;
    private final Provider<SettingRepository> settingRepositoryProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * Private, so instances come only from create(). The provider order here matches the argument
     * order of newInstance and of the view model constructor, and the two must stay aligned.
     */
    private PerformerInfoViewModel_Factory(Provider<EventManager> provider, Provider<SBHomeRepository> provider2, Provider<DispatcherManager> provider3, Provider<SBCacheManager> provider4, Provider<UserManager> provider5, Provider<SettingRepository> provider6, Provider<AppSettingRepository> provider7) {
        this.eventManagerProvider = provider;
        this.homeRepositoryProvider = provider2;
        this.dispatcherManagerProvider = provider3;
        this.sbCacheManagerProvider = provider4;
        this.userManagerProvider = provider5;
        this.settingRepositoryProvider = provider6;
        this.appSettingRepositoryProvider = provider7;
    }

    @Override
    public PerformerInfoViewModel get() {
        // Calls get() on all seven providers every time, in this order: event manager, home
        // repository, dispatcher manager, cache manager, user manager, setting repository, app
        // setting repository. No instance is cached here, so two get() calls build two view
        // models.
        return newInstance(this.eventManagerProvider.get(), this.homeRepositoryProvider.get(), this.dispatcherManagerProvider.get(), this.sbCacheManagerProvider.get(), this.userManagerProvider.get(), this.settingRepositoryProvider.get(), this.appSettingRepositoryProvider.get());
    }

    public static PerformerInfoViewModel_Factory create(Provider<EventManager> provider, Provider<SBHomeRepository> provider2, Provider<DispatcherManager> provider3, Provider<SBCacheManager> provider4, Provider<UserManager> provider5, Provider<SettingRepository> provider6, Provider<AppSettingRepository> provider7) {
        return new PerformerInfoViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Static path that skips the providers and can be called with the dependencies already in
     * hand; it adds no checks of its own before calling the constructor.
     */
    public static PerformerInfoViewModel newInstance(EventManager eventManager, SBHomeRepository sBHomeRepository, DispatcherManager dispatcherManager, SBCacheManager sBCacheManager, UserManager userManager, SettingRepository settingRepository, AppSettingRepository appSettingRepository) {
        return new PerformerInfoViewModel(eventManager, sBHomeRepository, dispatcherManager, sBCacheManager, userManager, settingRepository, appSettingRepository);
    }
}
