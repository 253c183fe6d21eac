/*
 * Builds AllResultsViewModel instances for the dependency graph from two providers, one for a
 * Context and one for an LDMD5HomeRepository. create stores both providers. Each get call pulls
 * one value from each provider and hands them to newInstance, which calls the constructor.
 */
package com.component.lodemd5.presenter.ui.allhistories;

import android.content.Context;

import com.component.lodemd5.data.repository.LDMD5HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.component.lodemd5.di.qualifier.LDMD5Host"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllResultsViewModel_Factory implements Factory<AllResultsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LDMD5HomeRepository> ldmd5HomeRepositoryProvider;

  private AllResultsViewModel_Factory(Provider<Context> contextProvider,
      Provider<LDMD5HomeRepository> ldmd5HomeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.ldmd5HomeRepositoryProvider = ldmd5HomeRepositoryProvider;
  }

  @Override
  public AllResultsViewModel get() {
    // Providers are read in constructor order, context first. Each call yields a new view model,
    // while whether the context and repository are shared depends on how the providers are scoped,
    // since this class caches nothing.
    return newInstance(contextProvider.get(), ldmd5HomeRepositoryProvider.get());
  }

  public static AllResultsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LDMD5HomeRepository> ldmd5HomeRepositoryProvider) {
    return new AllResultsViewModel_Factory(contextProvider, ldmd5HomeRepositoryProvider);
  }

  // Takes values that are already resolved, so code holding them can build the view model without
  // providers.
  public static AllResultsViewModel newInstance(Context context,
      LDMD5HomeRepository ldmd5HomeRepository) {
    return new AllResultsViewModel(context, ldmd5HomeRepository);
  }
}
