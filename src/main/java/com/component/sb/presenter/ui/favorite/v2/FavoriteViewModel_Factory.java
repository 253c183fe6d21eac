/*
 * Builds FavoriteViewModel instances from three providers kept as fields. create only stores the
 * providers. Each get call resolves them in the order favorite repository, WSS manager, event
 * manager, and passes the values to newInstance, which calls the constructor directly. Scoping of
 * the dependencies is up to the providers.
 */
package com.component.sb.presenter.ui.favorite.v2;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.wss.SBWSSManager;
import com.component.sb.data.repository.favorite.FavoriteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<SBWSSManager> wssManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  /**
   * Private, so instances come only through create. It resolves nothing, so dependencies are built
   * lazily, one set per get call.
   */
  private FavoriteViewModel_Factory(Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SBWSSManager> wssManagerProvider, Provider<EventManager> eventManagerProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.wssManagerProvider = wssManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Returns a new view model on every call. The provider order must match newInstance's
    // parameter order, because the constructor takes them by position.
    return newInstance(favoriteRepositoryProvider.get(), wssManagerProvider.get(), eventManagerProvider.get());
  }

  public static FavoriteViewModel_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SBWSSManager> wssManagerProvider, Provider<EventManager> eventManagerProvider) {
    return new FavoriteViewModel_Factory(favoriteRepositoryProvider, wssManagerProvider, eventManagerProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, bypassing the providers.
   */
  public static FavoriteViewModel newInstance(FavoriteRepository favoriteRepository,
      SBWSSManager wssManager, EventManager eventManager) {
    return new FavoriteViewModel(favoriteRepository, wssManager, eventManager);
  }
}
