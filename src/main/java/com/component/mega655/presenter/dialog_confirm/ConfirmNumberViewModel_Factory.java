/*
 * Builds ConfirmNumberViewModel instances by taking an application Context, a
 * Mega655HomeRepository and a UserManager from providers. The empty scope metadata marks the
 * binding as unscoped, so each get makes a new view model. The qualifier metadata lists the
 * ApplicationContext and Power655Host qualifiers carried by the injected parameters.
 */
package com.component.mega655.presenter.dialog_confirm;

import android.content.Context;

import com.component.mega655.data.manager.UserManager;
import com.component.mega655.data.repository.Mega655HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.mega655.di.qualifier.Power655Host"})
@ScopeMetadata
@DaggerGenerated
public final class ConfirmNumberViewModel_Factory implements Factory<ConfirmNumberViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Mega655HomeRepository> megaHomeRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private ConfirmNumberViewModel_Factory(Provider<Context> contextProvider,
      Provider<Mega655HomeRepository> megaHomeRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.megaHomeRepositoryProvider = megaHomeRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ConfirmNumberViewModel get() {
    // Resolves every provider on each call, in constructor order, before building the view model,
    // so any failure in a dependency shows up here.
    return newInstance(contextProvider.get(), megaHomeRepositoryProvider.get(), userManagerProvider.get());
  }

  public static ConfirmNumberViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Mega655HomeRepository> megaHomeRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new ConfirmNumberViewModel_Factory(contextProvider, megaHomeRepositoryProvider, userManagerProvider);
  }

  // Builds a view model straight from dependencies the caller already holds, with no providers
  // involved.
  public static ConfirmNumberViewModel newInstance(Context context,
      Mega655HomeRepository megaHomeRepository, UserManager userManager) {
    return new ConfirmNumberViewModel(context, megaHomeRepository, userManager);
  }
}
