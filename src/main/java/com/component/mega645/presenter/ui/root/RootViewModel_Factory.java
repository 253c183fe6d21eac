/*
 * Builds RootViewModel instances for the dependency graph from three providers: a Context, a
 * UserManager and a Mega645HomeRepository. create() keeps the providers, and each get() reads all
 * three and passes them to newInstance(), which calls the constructor directly. The qualifier
 * metadata names the qualifier annotations on the injected dependencies, so the graph can choose
 * the matching bindings.
 */
package com.component.mega645.presenter.ui.root;

import android.content.Context;

import com.component.mega645.data.manager.UserManager;
import com.component.mega645.data.repository.Mega645HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.component.mega645.di.qualifier.Mega645Host"
})
@DaggerGenerated
public final class RootViewModel_Factory implements Factory<RootViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Mega645HomeRepository> mega645HomeRepositoryProvider;

  // Private, so the only way to obtain a factory is create().
  private RootViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Mega645HomeRepository> mega645HomeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.mega645HomeRepositoryProvider = mega645HomeRepositoryProvider;
  }

  @Override
  public RootViewModel get() {
    // All three providers are read on every call with no caching here, so each view model receives
    // whatever the bindings currently supply.
    return newInstance(contextProvider.get(), userManagerProvider.get(), mega645HomeRepositoryProvider.get());
  }

  public static RootViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Mega645HomeRepository> mega645HomeRepositoryProvider) {
    return new RootViewModel_Factory(contextProvider, userManagerProvider, mega645HomeRepositoryProvider);
  }

  // Builds a RootViewModel from values the caller already holds, with no provider involved.
  public static RootViewModel newInstance(Context context, UserManager userManager,
      Mega645HomeRepository mega645HomeRepository) {
    return new RootViewModel(context, userManager, mega645HomeRepository);
  }
}
