/*
 * Builds AppNavViewModel instances for Dagger from twelve providers, one for each constructor
 * dependency. create stores the providers without calling them. Each get call then asks every
 * provider for a value and hands all twelve to newInstance, which calls the view model constructor
 * in one fixed order. newInstance is static, so code that already holds the dependencies can build
 * the view model with no providers at all.
 */
package com.component.sb.presenter.screen;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.action.SBActionManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.menu.MenuEventManager;
import com.component.sb.data.manager.wss.ChatWSSManager;
import com.component.sb.data.manager.wss.SBVoltaWSSManager;
import com.component.sb.data.manager.wss.SBWSSManager;
import com.component.sb.data.repository.home.SBHomeRepository;
import com.component.sb.domain.AppSettingRepository;
import com.component.sb.network.ktor.HostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.ActionManager;
import settings.SettingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppNavViewModel_Factory implements Factory<AppNavViewModel> {
  /**
   * The twelve provider fields are assigned only in the constructor and read only in get. No
   * dependency is resolved until the first get call.
   */
  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  /**
   * The three WSS manager types are kept as separate providers, and each one is asked for its
   * value independently on every get.
   */
  private final Provider<SBWSSManager> sbWssManagerProvider;

  private final Provider<SBVoltaWSSManager> sbVoltaWSSManagerProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<ChatWSSManager> chatWSSManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<SBHomeRepository> homeRepositoryProvider;

  private final Provider<MenuEventManager> menuEventManagerProvider;

  private final Provider<SBActionManager> sbActionManagerProvider;

  private final Provider<ActionManager> actionManagerProvider;

  /**
   * Private, so instances come only from create. The order of the arguments must line up with
   * create and with the field assignments below.
   */
  private AppNavViewModel_Factory(Provider<SettingRepository> settingRepositoryProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<SBWSSManager> sbWssManagerProvider,
      Provider<SBVoltaWSSManager> sbVoltaWSSManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<ChatWSSManager> chatWSSManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<SBHomeRepository> homeRepositoryProvider,
      Provider<MenuEventManager> menuEventManagerProvider,
      Provider<SBActionManager> sbActionManagerProvider,
      Provider<ActionManager> actionManagerProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.sbWssManagerProvider = sbWssManagerProvider;
    this.sbVoltaWSSManagerProvider = sbVoltaWSSManagerProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.chatWSSManagerProvider = chatWSSManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.menuEventManagerProvider = menuEventManagerProvider;
    this.sbActionManagerProvider = sbActionManagerProvider;
    this.actionManagerProvider = actionManagerProvider;
  }

  /**
   * Calls every provider in field order, once per call, so each get builds a new AppNavViewModel.
   * Whether the dependencies themselves are new depends on how each provider is bound.
   */
  @Override
  public AppNavViewModel get() {
    return newInstance(settingRepositoryProvider.get(), appSettingRepositoryProvider.get(), sbWssManagerProvider.get(), sbVoltaWSSManagerProvider.get(), sbCacheManagerProvider.get(), chatWSSManagerProvider.get(), eventManagerProvider.get(), hostRepositoryProvider.get(), homeRepositoryProvider.get(), menuEventManagerProvider.get(), sbActionManagerProvider.get(), actionManagerProvider.get());
  }

  /**
   * Takes the providers in the same order as newInstance's parameters. All twelve types are
   * distinct, so any positional mistake here fails to compile instead of silently swapping
   * dependencies.
   */
  public static AppNavViewModel_Factory create(
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<SBWSSManager> sbWssManagerProvider,
      Provider<SBVoltaWSSManager> sbVoltaWSSManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<ChatWSSManager> chatWSSManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<SBHomeRepository> homeRepositoryProvider,
      Provider<MenuEventManager> menuEventManagerProvider,
      Provider<SBActionManager> sbActionManagerProvider,
      Provider<ActionManager> actionManagerProvider) {
    return new AppNavViewModel_Factory(settingRepositoryProvider, appSettingRepositoryProvider, sbWssManagerProvider, sbVoltaWSSManagerProvider, sbCacheManagerProvider, chatWSSManagerProvider, eventManagerProvider, hostRepositoryProvider, homeRepositoryProvider, menuEventManagerProvider, sbActionManagerProvider, actionManagerProvider);
  }

  /**
   * Static entry point that calls no providers. It passes its arguments to the AppNavViewModel
   * constructor unchanged and in the same order.
   */
  public static AppNavViewModel newInstance(SettingRepository settingRepository,
      AppSettingRepository appSettingRepository, SBWSSManager sbWssManager,
      SBVoltaWSSManager sbVoltaWssManager, SBCacheManager sbCacheManager,
      ChatWSSManager chatWssManager, EventManager eventManager, HostRepository hostRepository,
      SBHomeRepository homeRepository, MenuEventManager menuEventManager,
      SBActionManager sbActionManager, ActionManager actionManager) {
    return new AppNavViewModel(settingRepository, appSettingRepository, sbWssManager, sbVoltaWssManager, sbCacheManager, chatWssManager, eventManager, hostRepository, homeRepository, menuEventManager, sbActionManager, actionManager);
  }
}
