/*
 * Builds MatchNotificationSettingViewModel instances from six providers. create only stores the
 * providers without resolving them. Each get asks every provider for a value and passes the values
 * to newInstance, which calls the view model constructor. Whether those dependencies are shared or
 * fresh depends on each provider, not on this class. newInstance can also be called directly with
 * ready dependencies, which skips the providers.
 */
package com.component.sb.presenter.ui.home.notification;

import androidx.lifecycle.SavedStateHandle;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.repository.home.SBHomeRepository;
import com.component.sb.domain.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dispatcher.DispatcherManager;

/**
 * get calls newInstance every time, so each call yields a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchNotificationSettingViewModel_Factory implements Factory<MatchNotificationSettingViewModel> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SBHomeRepository> homeRepositoryProvider;

  private final Provider<DispatcherManager> dispatcherManagerProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<AppSettingRepository> settingRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so construction goes through create. The providers are held, not called, until get
   * runs.
   */
  private MatchNotificationSettingViewModel_Factory(Provider<EventManager> eventManagerProvider,
      Provider<SBHomeRepository> homeRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<AppSettingRepository> settingRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherManagerProvider = dispatcherManagerProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MatchNotificationSettingViewModel get() {
    // The provider values must follow the view model constructor's parameter order. They are
    // fetched left to right, so a provider that throws stops the later ones from being asked.
    return newInstance(eventManagerProvider.get(), homeRepositoryProvider.get(), dispatcherManagerProvider.get(), sbCacheManagerProvider.get(), settingRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static MatchNotificationSettingViewModel_Factory create(
      Provider<EventManager> eventManagerProvider,
      Provider<SBHomeRepository> homeRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<AppSettingRepository> settingRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MatchNotificationSettingViewModel_Factory(eventManagerProvider, homeRepositoryProvider, dispatcherManagerProvider, sbCacheManagerProvider, settingRepositoryProvider, savedStateHandleProvider);
  }

  public static MatchNotificationSettingViewModel newInstance(EventManager eventManager,
      SBHomeRepository homeRepository, DispatcherManager dispatcherManager,
      SBCacheManager sbCacheManager, AppSettingRepository settingRepository,
      SavedStateHandle savedStateHandle) {
    return new MatchNotificationSettingViewModel(eventManager, homeRepository, dispatcherManager, sbCacheManager, settingRepository, savedStateHandle);
  }
}
