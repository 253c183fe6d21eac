/*
 * Dagger factory that builds an AuthenticationViewModel from five providers. create wraps the
 * providers, and each get() pulls one value from every provider and hands them to newInstance,
 * which calls the constructor directly; newInstance can also be called without any providers.
 * Every get() makes a new view model, so any sharing of the dependencies depends on how the
 * providers themselves are scoped.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate;

import com.component.sb.data.manager.userManager.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import auth.AuthDiskSource;
import auth.AuthRepository;
import settings.SettingRepository;
import ui.toast.ToastManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<AuthDiskSource> authSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private AuthenticationViewModel_Factory(Provider<AuthDiskSource> authSourceProvider,
      Provider<UserManager> userManagerProvider, Provider<ToastManager> toastManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.authSourceProvider = authSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // Providers are read left to right in constructor-argument order on each call; if any provider
    // throws, no view model is built.
    return newInstance(authSourceProvider.get(), userManagerProvider.get(), toastManagerProvider.get(), authRepositoryProvider.get(), settingRepositoryProvider.get());
  }

  public static AuthenticationViewModel_Factory create(
      Provider<AuthDiskSource> authSourceProvider, Provider<UserManager> userManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new AuthenticationViewModel_Factory(authSourceProvider, userManagerProvider, toastManagerProvider, authRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Maps arguments onto the constructor by position; since the five parameter types all differ, a
   * reordered constructor fails to compile here rather than receiving the wrong dependency.
   */
  public static AuthenticationViewModel newInstance(AuthDiskSource authSource,
      UserManager userManager, ToastManager toastManager, AuthRepository authRepository,
      SettingRepository settingRepository) {
    return new AuthenticationViewModel(authSource, userManager, toastManager, authRepository, settingRepository);
  }
}
