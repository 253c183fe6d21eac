/*
 * Builds RootViewModel instances for dependency injection from four providers, one per constructor
 * dependency. create stores the providers. get asks each provider for a value in constructor order
 * and passes them to newInstance, which calls the constructor directly. Nothing is cached here, so
 * each get yields a new view model and queries every provider again.
 */
package com.component.ldst.presenter.ui.root;

import com.component.ldst.data.repository.LDSTGameRepository;
import com.component.ldst.data.repository.LDSTHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import settings.SettingRepository;

import ui.toast.ToastManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RootViewModel_Factory implements Factory<RootViewModel> {
  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<LDSTHomeRepository> ldstHomeRepositoryProvider;

  private final Provider<LDSTGameRepository> ldstGameRepositoryProvider;

  /**
   * Private, so instances come only from create; the providers are kept exactly as given.
   */
  private RootViewModel_Factory(Provider<SettingRepository> settingRepositoryProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<LDSTHomeRepository> ldstHomeRepositoryProvider,
      Provider<LDSTGameRepository> ldstGameRepositoryProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.ldstHomeRepositoryProvider = ldstHomeRepositoryProvider;
    this.ldstGameRepositoryProvider = ldstGameRepositoryProvider;
  }

  @Override
  public RootViewModel get() {
    // The providers are called again on each get, so whether the repositories and toast manager
    // are shared is decided by the providers, not by this factory.
    return newInstance(settingRepositoryProvider.get(), toastManagerProvider.get(), ldstHomeRepositoryProvider.get(), ldstGameRepositoryProvider.get());
  }

  public static RootViewModel_Factory create(
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<LDSTHomeRepository> ldstHomeRepositoryProvider,
      Provider<LDSTGameRepository> ldstGameRepositoryProvider) {
    return new RootViewModel_Factory(settingRepositoryProvider, toastManagerProvider, ldstHomeRepositoryProvider, ldstGameRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds the dependencies can build the view model without
   * providers; the argument order matches the RootViewModel constructor.
   */
  public static RootViewModel newInstance(SettingRepository settingRepository,
      ToastManager toastManager, LDSTHomeRepository ldstHomeRepository,
      LDSTGameRepository ldstGameRepository) {
    return new RootViewModel(settingRepository, toastManager, ldstHomeRepository, ldstGameRepository);
  }
}
