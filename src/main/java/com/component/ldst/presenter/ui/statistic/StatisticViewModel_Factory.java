/*
 * Builds StatisticViewModel instances from a Context and two repositories. create stores the
 * providers and get resolves each one before calling newInstance. The qualifier metadata marks the
 * Context as Hilt's application context, so the view model is not tied to an activity's context.
 */
package com.component.ldst.presenter.ui.statistic;

import android.content.Context;

import com.component.ldst.data.repository.LDSTGameRepository;
import com.component.ldst.data.repository.LDSTHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StatisticViewModel_Factory implements Factory<StatisticViewModel> {
  /**
   * Resolved under the ApplicationContext qualifier named in the class annotation.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LDSTHomeRepository> lDSTHomeRepositoryProvider;

  private final Provider<LDSTGameRepository> ldstGameRepositoryProvider;

  private StatisticViewModel_Factory(Provider<Context> contextProvider,
      Provider<LDSTHomeRepository> lDSTHomeRepositoryProvider,
      Provider<LDSTGameRepository> ldstGameRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.lDSTHomeRepositoryProvider = lDSTHomeRepositoryProvider;
    this.ldstGameRepositoryProvider = ldstGameRepositoryProvider;
  }

  @Override
  public StatisticViewModel get() {
    // Each call resolves all three providers again and returns a new view model.
    return newInstance(contextProvider.get(), lDSTHomeRepositoryProvider.get(), ldstGameRepositoryProvider.get());
  }

  public static StatisticViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LDSTHomeRepository> lDSTHomeRepositoryProvider,
      Provider<LDSTGameRepository> ldstGameRepositoryProvider) {
    return new StatisticViewModel_Factory(contextProvider, lDSTHomeRepositoryProvider, ldstGameRepositoryProvider);
  }

  /**
   * Argument order must match the StatisticViewModel constructor: context, home repository, then
   * game repository.
   */
  public static StatisticViewModel newInstance(Context context,
      LDSTHomeRepository lDSTHomeRepository, LDSTGameRepository ldstGameRepository) {
    return new StatisticViewModel(context, lDSTHomeRepository, ldstGameRepository);
  }
}
