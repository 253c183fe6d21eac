/*
 * Builds RootViewModel from ten providers covering auth storage, user, events, settings, actions,
 * app settings, menu events, cache and the home repository. create stores the providers
 * unresolved, and each get call reads all ten in constructor order and passes them to newInstance,
 * which calls the RootViewModel constructor. This class caches no resolved value, so whether
 * repeated get calls share dependencies is up to each provider.
 */
package com.component.sb.presenter.ui.root;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.action.SBActionManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.menu.MenuEventManager;
import com.component.sb.data.manager.userManager.UserManager;
import com.component.sb.data.repository.home.SBHomeRepository;
import com.component.sb.domain.AppSettingRepository;

import auth.ActionManager;

import auth.AuthDiskSource;

import settings.SettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RootViewModel_Factory implements Factory<RootViewModel> {
  /**
   * Each provider field is read exactly once per get call and never replaced after construction.
   */
  private final Provider<AuthDiskSource> authSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<ActionManager> actionManagerProvider;

  private final Provider<SBActionManager> sbActionManagerProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<MenuEventManager> menuEventManagerProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<SBHomeRepository> homeRepositoryProvider;

  /**
   * Only stores the providers. Adding a dependency means extending the fields, this constructor,
   * create, get and newInstance together, keeping the same order as the RootViewModel constructor.
   */
  private RootViewModel_Factory(Provider<AuthDiskSource> authSourceProvider,
      Provider<UserManager> userManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<ActionManager> actionManagerProvider,
      Provider<SBActionManager> sbActionManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<MenuEventManager> menuEventManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<SBHomeRepository> homeRepositoryProvider) {
    this.authSourceProvider = authSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.sbActionManagerProvider = sbActionManagerProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.menuEventManagerProvider = menuEventManagerProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public RootViewModel get() {
    // Java evaluates these arguments left to right, so providers resolve in field order. If one
    // throws, construction stops before later providers are read.
    return newInstance(authSourceProvider.get(), userManagerProvider.get(), eventManagerProvider.get(), settingRepositoryProvider.get(), actionManagerProvider.get(), sbActionManagerProvider.get(), appSettingRepositoryProvider.get(), menuEventManagerProvider.get(), sbCacheManagerProvider.get(), homeRepositoryProvider.get());
  }

  /**
   * Since the constructor is private, this is the only way to obtain the factory. It passes the
   * providers straight through with no checks.
   */
  public static RootViewModel_Factory create(Provider<AuthDiskSource> authSourceProvider,
      Provider<UserManager> userManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<ActionManager> actionManagerProvider,
      Provider<SBActionManager> sbActionManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<MenuEventManager> menuEventManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<SBHomeRepository> homeRepositoryProvider) {
    return new RootViewModel_Factory(authSourceProvider, userManagerProvider, eventManagerProvider, settingRepositoryProvider, actionManagerProvider, sbActionManagerProvider, appSettingRepositoryProvider, menuEventManagerProvider, sbCacheManagerProvider, homeRepositoryProvider);
  }

  /**
   * Bypasses the providers so callers can supply already-resolved dependencies. It adds nothing
   * beyond the constructor call.
   */
  public static RootViewModel newInstance(AuthDiskSource authSource, UserManager userManager,
      EventManager eventManager, SettingRepository settingRepository,
      ActionManager actionManager, SBActionManager sbActionManager,
      AppSettingRepository appSettingRepository, MenuEventManager menuEventManager,
      SBCacheManager sbCacheManager, SBHomeRepository homeRepository) {
    return new RootViewModel(authSource, userManager, eventManager, settingRepository, actionManager, sbActionManager, appSettingRepository, menuEventManager, sbCacheManager, homeRepository);
  }
}
