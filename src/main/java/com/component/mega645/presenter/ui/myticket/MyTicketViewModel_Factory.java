/*
 * Builds MyTicketViewModel instances for Dagger from two providers, one for a Context and one for
 * a Mega645HomeRepository. create wraps the providers, and get draws a value from each and passes
 * both to newInstance, which calls the view model constructor.
 */
package com.component.mega645.presenter.ui.myticket;

import android.content.Context;

import com.component.mega645.data.repository.Mega645HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.mega645.di.qualifier.Mega645Host"})
@DaggerGenerated
public final class MyTicketViewModel_Factory implements Factory<MyTicketViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Mega645HomeRepository> mega645HomeRepositoryProvider;

  // Private, so create is the only way to obtain a factory.
  private MyTicketViewModel_Factory(Provider<Context> contextProvider,
      Provider<Mega645HomeRepository> mega645HomeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.mega645HomeRepositoryProvider = mega645HomeRepositoryProvider;
  }

  @Override
  public MyTicketViewModel get() {
    // Both providers are queried on each get, so every call builds a new view model; nothing is
    // cached here.
    return newInstance(contextProvider.get(), mega645HomeRepositoryProvider.get());
  }

  public static MyTicketViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Mega645HomeRepository> mega645HomeRepositoryProvider) {
    return new MyTicketViewModel_Factory(contextProvider, mega645HomeRepositoryProvider);
  }

  public static MyTicketViewModel newInstance(Context context,
      Mega645HomeRepository mega645HomeRepository) {
    return new MyTicketViewModel(context, mega645HomeRepository);
  }
}
