/*
 * Builds AllResultsViewModel instances for the dependency graph. create wraps two providers once,
 * and each get call takes a Context and an LDSTHomeRepository from them and passes both to
 * newInstance, which calls the view model constructor. The factory holds no view model itself, so
 * whether one is shared depends on the providers and on the component that uses the factory.
 */
package com.component.ldst.presenter.ui.allhistories;

import android.content.Context;

import com.component.ldst.data.repository.LDSTHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context dependency carries the application-context
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AllResultsViewModel_Factory implements Factory<AllResultsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LDSTHomeRepository> lDSTHomeRepositoryProvider;

  private AllResultsViewModel_Factory(Provider<Context> contextProvider,
      Provider<LDSTHomeRepository> lDSTHomeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.lDSTHomeRepositoryProvider = lDSTHomeRepositoryProvider;
  }

  @Override
  public AllResultsViewModel get() {
    // Both providers are read on every call, so each get builds a new view model.
    return newInstance(contextProvider.get(), lDSTHomeRepositoryProvider.get());
  }

  public static AllResultsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LDSTHomeRepository> lDSTHomeRepositoryProvider) {
    return new AllResultsViewModel_Factory(contextProvider, lDSTHomeRepositoryProvider);
  }

  public static AllResultsViewModel newInstance(Context context,
      LDSTHomeRepository lDSTHomeRepository) {
    return new AllResultsViewModel(context, lDSTHomeRepository);
  }
}
