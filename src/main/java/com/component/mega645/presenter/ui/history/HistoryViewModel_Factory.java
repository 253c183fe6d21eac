/*
 * Builds HistoryViewModel instances for the dependency graph from a Context provider and a
 * Mega645HomeRepository provider. create wraps the two providers, and get pulls a value from each
 * on every call and passes them to newInstance. newInstance calls the constructor directly, so it
 * can also be used with values already in hand.
 */
package com.component.mega645.presenter.ui.history;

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
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Mega645HomeRepository> mega645HomeRepositoryProvider;

  private HistoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<Mega645HomeRepository> mega645HomeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.mega645HomeRepositoryProvider = mega645HomeRepositoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Context is fetched before the repository, matching the constructor's parameter order. Each
    // call asks both providers again, so this factory caches nothing itself.
    return newInstance(contextProvider.get(), mega645HomeRepositoryProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Mega645HomeRepository> mega645HomeRepositoryProvider) {
    return new HistoryViewModel_Factory(contextProvider, mega645HomeRepositoryProvider);
  }

  // Skips the providers entirely; the caller supplies both dependencies.
  public static HistoryViewModel newInstance(Context context,
      Mega645HomeRepository mega645HomeRepository) {
    return new HistoryViewModel(context, mega645HomeRepository);
  }
}
