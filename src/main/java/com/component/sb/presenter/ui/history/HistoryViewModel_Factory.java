/*
 * Builds HistoryViewModel instances for Dagger from seven providers, one per constructor
 * dependency. create stores the providers, get pulls one value from each and passes them to
 * newInstance, and newInstance calls the HistoryViewModel constructor directly. Every get call
 * constructs a new view model. Whether the dependencies inside it are shared depends on how each
 * provider is bound.
 */
package com.component.sb.presenter.ui.history;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.action.SBActionManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.wss.ChatWSSManager;
import com.component.sb.data.repository.be.BeRepository;
import com.component.sb.data.repository.home.SBHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ui.toast.ToastManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  /**
   * The factory holds providers rather than values, so nothing is resolved until get is called.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<BeRepository> beRepositoryProvider;

  private final Provider<SBHomeRepository> sbHomeRepositoryProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<SBActionManager> sbActionManagerProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<ChatWSSManager> chatWSSManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private HistoryViewModel_Factory(Provider<EventManager> eventManagerProvider,
      Provider<BeRepository> beRepositoryProvider,
      Provider<SBHomeRepository> sbHomeRepositoryProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<SBActionManager> sbActionManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ChatWSSManager> chatWSSManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.beRepositoryProvider = beRepositoryProvider;
    this.sbHomeRepositoryProvider = sbHomeRepositoryProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.sbActionManagerProvider = sbActionManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.chatWSSManagerProvider = chatWSSManagerProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Providers are queried in parameter order, from the EventManager provider first to the
    // ChatWSSManager provider last. If any provider throws, no view model is built.
    return newInstance(eventManagerProvider.get(), beRepositoryProvider.get(), sbHomeRepositoryProvider.get(), sbCacheManagerProvider.get(), sbActionManagerProvider.get(), toastManagerProvider.get(), chatWSSManagerProvider.get());
  }

  /**
   * Returns a fresh factory on each call, unlike the key-set factories, which share a single
   * instance.
   */
  public static HistoryViewModel_Factory create(Provider<EventManager> eventManagerProvider,
      Provider<BeRepository> beRepositoryProvider,
      Provider<SBHomeRepository> sbHomeRepositoryProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<SBActionManager> sbActionManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ChatWSSManager> chatWSSManagerProvider) {
    return new HistoryViewModel_Factory(eventManagerProvider, beRepositoryProvider, sbHomeRepositoryProvider, sbCacheManagerProvider, sbActionManagerProvider, toastManagerProvider, chatWSSManagerProvider);
  }

  /**
   * Needs no providers and can build the view model from values supplied by hand. Its argument
   * order must stay the same as the HistoryViewModel constructor's.
   */
  public static HistoryViewModel newInstance(EventManager eventManager, BeRepository beRepository,
      SBHomeRepository sbHomeRepository, SBCacheManager sbCacheManager,
      SBActionManager sbActionManager, ToastManager toastManager, ChatWSSManager chatWSSManager) {
    return new HistoryViewModel(eventManager, beRepository, sbHomeRepository, sbCacheManager, sbActionManager, toastManager, chatWSSManager);
  }
}
