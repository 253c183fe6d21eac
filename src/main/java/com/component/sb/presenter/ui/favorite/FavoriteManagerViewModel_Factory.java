/*
 * Builds FavoriteManagerViewModel instances from six providers kept as fields. create only stores
 * the providers and resolves none of them. Each get call then asks every provider for its value,
 * in a fixed order: event manager, Be repository, SB home repository, setting repository, favorite
 * repository, action manager. It passes those values to newInstance, which calls the view model
 * constructor directly. Whether two view models share a dependency is set by each provider's
 * scope, not by this class.
 */
package com.component.sb.presenter.ui.favorite;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.repository.be.BeRepository;
import com.component.sb.data.repository.favorite.FavoriteRepository;
import com.component.sb.data.repository.home.SBHomeRepository;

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
public final class FavoriteManagerViewModel_Factory implements Factory<FavoriteManagerViewModel> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<BeRepository> beRepositoryProvider;

  private final Provider<SBHomeRepository> sbHomeRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ActionManager> actionManagerProvider;

  /**
   * Private, so instances come only through create. It does no lookups, so no dependency is built
   * until get runs.
   */
  private FavoriteManagerViewModel_Factory(Provider<EventManager> eventManagerProvider,
      Provider<BeRepository> beRepositoryProvider,
      Provider<SBHomeRepository> sbHomeRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ActionManager> actionManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.beRepositoryProvider = beRepositoryProvider;
    this.sbHomeRepositoryProvider = sbHomeRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.actionManagerProvider = actionManagerProvider;
  }

  @Override
  public FavoriteManagerViewModel get() {
    // Calls every provider on each call, so each get returns a new view model. The argument order
    // must match newInstance's parameters, because the constructor takes them by position and two
    // swapped values of compatible types would not be caught.
    return newInstance(eventManagerProvider.get(), beRepositoryProvider.get(), sbHomeRepositoryProvider.get(), settingRepositoryProvider.get(), favoriteRepositoryProvider.get(), actionManagerProvider.get());
  }

  public static FavoriteManagerViewModel_Factory create(
      Provider<EventManager> eventManagerProvider, Provider<BeRepository> beRepositoryProvider,
      Provider<SBHomeRepository> sbHomeRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ActionManager> actionManagerProvider) {
    return new FavoriteManagerViewModel_Factory(eventManagerProvider, beRepositoryProvider, sbHomeRepositoryProvider, settingRepositoryProvider, favoriteRepositoryProvider, actionManagerProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build the view model without providers.
   */
  public static FavoriteManagerViewModel newInstance(EventManager eventManager,
      BeRepository beRepository, SBHomeRepository sbHomeRepository,
      SettingRepository settingRepository, FavoriteRepository favoriteRepository,
      ActionManager actionManager) {
    // Passes the arguments in the same order they arrive, so any change to the constructor's
    // parameter list must be mirrored here, in get and in create.
    return new FavoriteManagerViewModel(eventManager, beRepository, sbHomeRepository, settingRepository, favoriteRepository, actionManager);
  }
}
