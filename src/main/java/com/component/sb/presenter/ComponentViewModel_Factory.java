/*
 * Builds ComponentViewModel instances for Dagger from eight dependency providers. create stores
 * the providers in a new factory, and the private constructor only keeps them. Each get call then
 * reads one value from every provider and passes them to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with ready instances, skipping providers
 * entirely.
 */
package com.component.sb.presenter;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.action.SBActionManager;
import com.component.sb.data.manager.userManager.UserManager;
import com.component.sb.domain.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ui.toast.ToastManager;

import auth.AuthRepository;

import settings.SettingRepository;

import auth.AuthDiskSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ComponentViewModel_Factory implements Factory<ComponentViewModel> {
  // Providers are held here, not resolved. Each is read only inside get, so what it returns is
  // decided by its own binding at the moment of the call.
  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<SBActionManager> sbActionManagerProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<ToastManager> toastManagerProvider;

  // Keeps the providers unchanged, and nothing is resolved until get runs.
  private ComponentViewModel_Factory(Provider<SettingRepository> settingRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<SBActionManager> sbActionManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.sbActionManagerProvider = sbActionManagerProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public ComponentViewModel get() {
    // Each call builds a new view model. The arguments are positional and must stay in the
    // constructor's parameter order.
    return newInstance(settingRepositoryProvider.get(), authRepositoryProvider.get(), userManagerProvider.get(), eventManagerProvider.get(), authDiskSourceProvider.get(), sbActionManagerProvider.get(), appSettingRepositoryProvider.get(), toastManagerProvider.get());
  }

  // This is the only way to obtain a factory, since the constructor is private; it checks none of
  // the providers and resolves none of them.
  public static ComponentViewModel_Factory create(
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<SBActionManager> sbActionManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new ComponentViewModel_Factory(settingRepositoryProvider, authRepositoryProvider, userManagerProvider, eventManagerProvider, authDiskSourceProvider, sbActionManagerProvider, appSettingRepositoryProvider, toastManagerProvider);
  }

  // Static so that a caller already holding the eight dependencies can build the view model
  // without wrapping them in providers; get reaches the constructor only through here.
  public static ComponentViewModel newInstance(SettingRepository settingRepository,
      AuthRepository authRepository, UserManager userManager, EventManager eventManager,
      AuthDiskSource authDiskSource, SBActionManager sbActionManager,
      AppSettingRepository appSettingRepository, ToastManager toastManager) {
    return new ComponentViewModel(settingRepository, authRepository, userManager, eventManager, authDiskSource, sbActionManager, appSettingRepository, toastManager);
  }
}
