/*
 * Supplies RootViewModel instances from providers for the application context, user manager and
 * home repository. Each get() asks all three providers for a value and passes them to newInstance,
 * which calls the view model constructor. The private constructor leaves create() as the way to
 * build a factory, while newInstance serves callers that already hold resolved dependencies.
 */
package com.component.mega655.presenter.ui.root;

import android.content.Context;

import com.component.mega655.data.manager.UserManager;
import com.component.mega655.data.repository.Mega655HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.component.mega655.di.qualifier.Power655Host"
})
@DaggerGenerated
public final class RootViewModel_Factory implements Factory<RootViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Mega655HomeRepository> megaHomeRepositoryProvider;

  private RootViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Mega655HomeRepository> megaHomeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.megaHomeRepositoryProvider = megaHomeRepositoryProvider;
  }

  @Override
  public RootViewModel get() {
    // The providers are queried on every get() and newInstance always calls new, so each call
    // returns a fresh RootViewModel. Any reuse of the dependencies depends on the providers, not
    // on this class.
    return newInstance(contextProvider.get(), userManagerProvider.get(), megaHomeRepositoryProvider.get());
  }

  public static RootViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Mega655HomeRepository> megaHomeRepositoryProvider) {
    return new RootViewModel_Factory(contextProvider, userManagerProvider, megaHomeRepositoryProvider);
  }

  public static RootViewModel newInstance(Context context, UserManager userManager,
      Mega655HomeRepository megaHomeRepository) {
    return new RootViewModel(context, userManager, megaHomeRepository);
  }
}
