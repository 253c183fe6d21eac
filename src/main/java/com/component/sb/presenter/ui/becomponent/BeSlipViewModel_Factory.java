/*
 * Builds BeSlipViewModel instances for Dagger from eleven providers, one for each constructor
 * dependency. create only stores the providers. Each call to get() asks every provider for a value
 * at that moment and hands the values to newInstance, which calls the constructor directly. Every
 * get() returns a new view model because this class caches nothing. Whether the dependencies are
 * shared between view models depends on how each provider is scoped.
 */
package com.component.sb.presenter.ui.becomponent;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.action.SBActionManager;
import com.component.sb.data.manager.bmanager.BManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.userManager.UserManager;
import com.component.sb.data.manager.wss.ChatWSSManager;
import com.component.sb.data.manager.wss.SBWSSManager;
import com.component.sb.data.repository.be.BeRepository;
import com.component.sb.domain.AppSettingRepository;
import settings.SettingRepository;
import ui.toast.ToastManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeSlipViewModel_Factory implements Factory<BeSlipViewModel> {
  /**
   * The factory holds the providers without resolving them, so no dependency is built until get()
   * runs.
   */
  private final Provider<BManager> bManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BeRepository> beRepositoryProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SBActionManager> sbActionManagerProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  /**
   * This provider supplies the SBWSSManager. The chat socket manager has its own provider,
   * chatWSSManagerProvider, so the two must not be swapped.
   */
  private final Provider<SBWSSManager> wssManagerProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<ChatWSSManager> chatWSSManagerProvider;

  /**
   * The constructor is private, so factories come only from create, which passes the providers in
   * this same order.
   */
  private BeSlipViewModel_Factory(Provider<BManager> bManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<BeRepository> beRepositoryProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<SBActionManager> sbActionManagerProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<SBWSSManager> wssManagerProvider, Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<ChatWSSManager> chatWSSManagerProvider) {
    this.bManagerProvider = bManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.beRepositoryProvider = beRepositoryProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.sbActionManagerProvider = sbActionManagerProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.wssManagerProvider = wssManagerProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.chatWSSManagerProvider = chatWSSManagerProvider;
  }

  @Override
  public BeSlipViewModel get() {
    // Java evaluates all eleven provider calls, left to right, before newInstance runs. If any
    // provider throws, get() fails and no view model is constructed.
    return newInstance(bManagerProvider.get(), userManagerProvider.get(), beRepositoryProvider.get(), toastManagerProvider.get(), eventManagerProvider.get(), sbActionManagerProvider.get(), settingRepositoryProvider.get(), appSettingRepositoryProvider.get(), wssManagerProvider.get(), sbCacheManagerProvider.get(), chatWSSManagerProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the key-module factory, which hands back one
   * shared instance.
   */
  public static BeSlipViewModel_Factory create(Provider<BManager> bManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<BeRepository> beRepositoryProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<SBActionManager> sbActionManagerProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<SBWSSManager> wssManagerProvider, Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<ChatWSSManager> chatWSSManagerProvider) {
    return new BeSlipViewModel_Factory(bManagerProvider, userManagerProvider, beRepositoryProvider, toastManagerProvider, eventManagerProvider, sbActionManagerProvider, settingRepositoryProvider, appSettingRepositoryProvider, wssManagerProvider, sbCacheManagerProvider, chatWSSManagerProvider);
  }

  /**
   * The parameters match the BeSlipViewModel constructor one for one and in order. If that
   * constructor changes, this signature, the provider fields, get() and create must all change
   * with it.
   */
  public static BeSlipViewModel newInstance(BManager bManager, UserManager userManager,
      BeRepository beRepository, ToastManager toastManager, EventManager eventManager,
      SBActionManager sbActionManager, SettingRepository settingRepository,
      AppSettingRepository appSettingRepository, SBWSSManager wssManager,
      SBCacheManager sbCacheManager, ChatWSSManager chatWSSManager) {
    return new BeSlipViewModel(bManager, userManager, beRepository, toastManager, eventManager, sbActionManager, settingRepository, appSettingRepository, wssManager, sbCacheManager, chatWSSManager);
  }
}
