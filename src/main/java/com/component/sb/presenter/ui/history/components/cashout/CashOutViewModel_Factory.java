/*
 * Builds CashOutViewModel instances for Dagger from four providers: a user manager, an event
 * repository, a cache manager and an action manager. create stores the providers. Each get() asks
 * every provider for a value and passes the values in that fixed order to newInstance, which calls
 * the constructor, so every get() returns a new view model.
 */
package com.component.sb.presenter.ui.history.components.cashout;

import com.component.sb.data.manager.action.SBActionManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.userManager.UserManager;
import com.component.sb.data.repository.league.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashOutViewModel_Factory implements Factory<CashOutViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<SBActionManager> sbActionManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private CashOutViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<SBActionManager> sbActionManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.sbActionManagerProvider = sbActionManagerProvider;
  }

  @Override
  public CashOutViewModel get() {
    // Every call reads each provider again, so the view model gets whatever those providers hand
    // out at that moment.
    return newInstance(userManagerProvider.get(), eventRepositoryProvider.get(), sbCacheManagerProvider.get(), sbActionManagerProvider.get());
  }

  public static CashOutViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<SBActionManager> sbActionManagerProvider) {
    return new CashOutViewModel_Factory(userManagerProvider, eventRepositoryProvider, sbCacheManagerProvider, sbActionManagerProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build the view model without
   * any providers.
   */
  public static CashOutViewModel newInstance(UserManager userManager,
      EventRepository eventRepository, SBCacheManager sbCacheManager,
      SBActionManager sbActionManager) {
    return new CashOutViewModel(userManager, eventRepository, sbCacheManager, sbActionManager);
  }
}
