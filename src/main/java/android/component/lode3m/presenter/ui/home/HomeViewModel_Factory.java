/*
 * Builds HomeViewModel instances from three providers. create stores the providers, and each get
 * call pulls a context, user manager and repository from them and hands them to newInstance, which
 * runs the constructor. Every get call therefore yields a new view model; whether the dependencies
 * are new depends on how each provider is scoped.
 */
package android.component.lode3m.presenter.ui.home;

import android.component.lode3m.data.manager.UserManager;
import android.component.lode3m.data.repository.LD3MHomeRepository;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for creating instances of HomeViewModel.
 */
@DaggerGenerated
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "android.component.lode3m.di.qualifier.LD3MHost"
})
@ScopeMetadata
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Supplies the application Context passed as the first constructor argument.
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LD3MHomeRepository> ld3mHomeRepositoryProvider;

  // Private so instances come only through create.
  private HomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LD3MHomeRepository> ld3mHomeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.ld3mHomeRepositoryProvider = ld3mHomeRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(contextProvider.get(), userManagerProvider.get(), ld3mHomeRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LD3MHomeRepository> ld3mHomeRepositoryProvider) {
    return new HomeViewModel_Factory(contextProvider, userManagerProvider, ld3mHomeRepositoryProvider);
  }

  // Static so the view model can also be built from dependencies already in hand, bypassing the
  // providers.
  public static HomeViewModel newInstance(Context context, UserManager userManager,
      LD3MHomeRepository ld3mHomeRepository) {
    return new HomeViewModel(context, userManager, ld3mHomeRepository);
  }
}
