/*
 * Builds WaitingDrawViewModel instances for the dependency graph from three providers: a Context,
 * a ToastManager and a Mega645HomeRepository. create() stores the providers once, and each get()
 * reads all three and passes them to newInstance(), which calls the view model constructor
 * directly. The qualifier metadata records the qualifier annotations on the injected dependencies,
 * so the graph can pick the matching bindings.
 */
package com.component.mega645.presenter.ui.myticket.waiting_draw;

import android.content.Context;

import com.component.mega645.data.repository.Mega645HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ui.toast.ToastManager;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.component.mega645.di.qualifier.Mega645Host"
})
@DaggerGenerated
public final class WaitingDrawViewModel_Factory implements Factory<WaitingDrawViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<Mega645HomeRepository> mega645HomeRepositoryProvider;

  // Private, so instances come only from create().
  private WaitingDrawViewModel_Factory(Provider<Context> contextProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<Mega645HomeRepository> mega645HomeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.mega645HomeRepositoryProvider = mega645HomeRepositoryProvider;
  }

  @Override
  public WaitingDrawViewModel get() {
    // The providers are read again on every call and nothing is cached here, so each view model
    // gets whatever the bindings supply at that moment.
    return newInstance(contextProvider.get(), toastManagerProvider.get(), mega645HomeRepositoryProvider.get());
  }

  public static WaitingDrawViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<Mega645HomeRepository> mega645HomeRepositoryProvider) {
    return new WaitingDrawViewModel_Factory(contextProvider, toastManagerProvider, mega645HomeRepositoryProvider);
  }

  // Lets a caller that already holds the three values build the view model without going through
  // providers.
  public static WaitingDrawViewModel newInstance(Context context, ToastManager toastManager,
      Mega645HomeRepository mega645HomeRepository) {
    return new WaitingDrawViewModel(context, toastManager, mega645HomeRepository);
  }
}
