/*
 * Builds StatisticViewModel instances for Dagger and Hilt from three providers: a Context, the WSS
 * manager and the home repository. create wraps the providers once. Each get call then pulls a
 * current value from every provider and hands them to newInstance, which calls the constructor.
 * newInstance can also be used directly when the dependencies are already in hand.
 */
package com.component.lodemd5.presenter.ui.statistic;

import android.content.Context;

import com.component.lodemd5.data.manager.wss.LDMD5WssManager;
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
public final class StatisticViewModel_Factory implements Factory<StatisticViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LDMD5WssManager> wssManagerProvider;

  private final Provider<LDMD5HomeRepository> ldmd5HomeRepositoryProvider;

  // Private, so instances come only from create.
  private StatisticViewModel_Factory(Provider<Context> contextProvider,
      Provider<LDMD5WssManager> wssManagerProvider,
      Provider<LDMD5HomeRepository> ldmd5HomeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.wssManagerProvider = wssManagerProvider;
    this.ldmd5HomeRepositoryProvider = ldmd5HomeRepositoryProvider;
  }

  @Override
  public StatisticViewModel get() {
    // Providers are read in constructor-parameter order on every call, so an unscoped binding
    // yields a new dependency object for each view model built.
    return newInstance(contextProvider.get(), wssManagerProvider.get(), ldmd5HomeRepositoryProvider.get());
  }

  public static StatisticViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LDMD5WssManager> wssManagerProvider,
      Provider<LDMD5HomeRepository> ldmd5HomeRepositoryProvider) {
    return new StatisticViewModel_Factory(contextProvider, wssManagerProvider, ldmd5HomeRepositoryProvider);
  }

  public static StatisticViewModel newInstance(Context context, LDMD5WssManager wssManager,
      LDMD5HomeRepository ldmd5HomeRepository) {
    return new StatisticViewModel(context, wssManager, ldmd5HomeRepository);
  }
}
