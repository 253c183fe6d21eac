/*
 * Builds HomeViewModel instances for the dependency graph from three providers: Context,
 * UserManager and Mega645HomeRepository. create stores the providers, and get pulls one value from
 * each on every call and hands them to newInstance, which calls the constructor directly.
 * newInstance can also be called with values already in hand, bypassing the providers.
 */
package com.component.mega645.presenter.ui.home;

import android.content.Context;

import com.component.mega645.data.manager.UserManager;
import com.component.mega645.data.repository.Mega645HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.mega645.di.qualifier.Mega645Host"})
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Mega645HomeRepository> mega645HomeRepositoryProvider;

  private HomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Mega645HomeRepository> mega645HomeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.mega645HomeRepositoryProvider = mega645HomeRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are read in constructor order: context, then user manager, then repository.
    // Nothing is cached here, so each get asks all three providers again, and any reuse depends on
    // how those providers are scoped.
    return newInstance(contextProvider.get(), userManagerProvider.get(), mega645HomeRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Mega645HomeRepository> mega645HomeRepositoryProvider) {
    return new HomeViewModel_Factory(contextProvider, userManagerProvider, mega645HomeRepositoryProvider);
  }

  // Takes the three dependencies directly and passes them to the constructor in the same order.
  public static HomeViewModel newInstance(Context context, UserManager userManager,
      Mega645HomeRepository mega645HomeRepository) {
    return new HomeViewModel(context, userManager, mega645HomeRepository);
  }
}
