/*
 * Builds EventDetailNavigationViewModel instances for dependency injection from six dependency
 * providers. create wraps the providers in a factory. Each get call pulls one value from every
 * provider, in constructor order, and passes them to newInstance, which calls the view model
 * constructor. newInstance can also be called directly when the dependencies are already resolved.
 */
package com.component.sb.presenter.ui.match.navigation;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.bmanager.BManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.domain.AppSettingRepository;

import auth.ActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import settings.SettingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventDetailNavigationViewModel_Factory implements Factory<EventDetailNavigationViewModel> {
  /**
   * Providers are stored rather than their values, so each get resolves its dependencies at call
   * time and any scoping is left to the providers.
   */
  private final Provider<SBCacheManager> cacheManagerProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<ActionManager> actionManagerProvider;

  private final Provider<BManager> bManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private EventDetailNavigationViewModel_Factory(Provider<SBCacheManager> cacheManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<ActionManager> actionManagerProvider, Provider<BManager> bManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.bManagerProvider = bManagerProvider;
  }

  @Override
  public EventDetailNavigationViewModel get() {
    // Every get builds a new view model; nothing is cached here, so any reuse is up to the caller.
    return newInstance(cacheManagerProvider.get(), appSettingRepositoryProvider.get(), eventManagerProvider.get(), settingRepositoryProvider.get(), actionManagerProvider.get(), bManagerProvider.get());
  }

  public static EventDetailNavigationViewModel_Factory create(
      Provider<SBCacheManager> cacheManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<ActionManager> actionManagerProvider, Provider<BManager> bManagerProvider) {
    return new EventDetailNavigationViewModel_Factory(cacheManagerProvider, appSettingRepositoryProvider, eventManagerProvider, settingRepositoryProvider, actionManagerProvider, bManagerProvider);
  }

  /**
   * Takes already-resolved dependencies and hands them to the constructor in the same order,
   * without checks of its own.
   */
  public static EventDetailNavigationViewModel newInstance(SBCacheManager cacheManager,
      AppSettingRepository appSettingRepository, EventManager eventManager,
      SettingRepository settingRepository, ActionManager actionManager, BManager bManager) {
    return new EventDetailNavigationViewModel(cacheManager, appSettingRepository, eventManager, settingRepository, actionManager, bManager);
  }
}
