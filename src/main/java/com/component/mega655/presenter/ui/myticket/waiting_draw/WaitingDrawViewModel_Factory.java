/*
 * Builds WaitingDrawViewModel instances for Dagger. The factory holds three providers, and each
 * get() call pulls a value from every provider and passes them, in constructor order, to
 * newInstance. The constructor is private, so create() is the way to obtain a factory. newInstance
 * lets other code build the view model directly from dependencies it has already resolved, without
 * going through providers.
 */
package com.component.mega655.presenter.ui.myticket.waiting_draw;

import android.content.Context;

import com.component.mega655.data.repository.Mega655HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ui.toast.ToastManager;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.component.mega655.di.qualifier.Power655Host"
})
@DaggerGenerated
public final class WaitingDrawViewModel_Factory implements Factory<WaitingDrawViewModel> {
  // Supplies the Context argument and is asked again on every get() call, since this class stores
  // no context of its own.
  private final Provider<Context> contextProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<Mega655HomeRepository> megaHomeRepositoryProvider;

  private WaitingDrawViewModel_Factory(Provider<Context> contextProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<Mega655HomeRepository> megaHomeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.megaHomeRepositoryProvider = megaHomeRepositoryProvider;
  }

  @Override
  public WaitingDrawViewModel get() {
    // The argument order must match newInstance and the view model constructor: context, toast
    // manager, repository.
    return newInstance(contextProvider.get(), toastManagerProvider.get(), megaHomeRepositoryProvider.get());
  }

  public static WaitingDrawViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<Mega655HomeRepository> megaHomeRepositoryProvider) {
    return new WaitingDrawViewModel_Factory(contextProvider, toastManagerProvider, megaHomeRepositoryProvider);
  }

  public static WaitingDrawViewModel newInstance(Context context, ToastManager toastManager,
      Mega655HomeRepository megaHomeRepository) {
    return new WaitingDrawViewModel(context, toastManager, megaHomeRepository);
  }
}
