/*
 * Builds VoltaBSlipViewModel instances for Dagger from five providers, one for each constructor
 * dependency. create wraps the providers in a factory, and get pulls one value from each provider
 * in constructor order and passes them to newInstance, which calls the constructor directly. The
 * constructor is private, so outside callers must go through create.
 */
package com.component.sb.presenter.widget.volta.component;

import com.component.sb.data.manager.userManager.UserManager;
import com.component.sb.data.repository.volta.VoltaRepository;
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
public final class VoltaBSlipViewModel_Factory implements Factory<VoltaBSlipViewModel> {
  /**
   * Each provider is asked for its value on every get call, not once at construction, so
   * dependencies are resolved only when a view model is built.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<VoltaRepository> voltaRepositoryProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private VoltaBSlipViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<VoltaRepository> voltaRepositoryProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.voltaRepositoryProvider = voltaRepositoryProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  @Override
  public VoltaBSlipViewModel get() {
    return newInstance(userManagerProvider.get(), voltaRepositoryProvider.get(), toastManagerProvider.get(), settingRepositoryProvider.get(), appSettingRepositoryProvider.get());
  }

  public static VoltaBSlipViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<VoltaRepository> voltaRepositoryProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new VoltaBSlipViewModel_Factory(userManagerProvider, voltaRepositoryProvider, toastManagerProvider, settingRepositoryProvider, appSettingRepositoryProvider);
  }

  /**
   * Needs no providers, so it can build a view model from five dependencies that are already in
   * hand.
   */
  public static VoltaBSlipViewModel newInstance(UserManager userManager,
      VoltaRepository voltaRepository, ToastManager toastManager, SettingRepository settingRepository,
      AppSettingRepository appSettingRepository) {
    return new VoltaBSlipViewModel(userManager, voltaRepository, toastManager, settingRepository, appSettingRepository);
  }
}
