/*
 * Builds StatisticViewModel instances for dependency injection from a Context provider and an
 * LD3MHomeRepository provider. The constructor is private, so the static create method is the way
 * to get a factory; each get call asks both providers for a value and hands them to newInstance,
 * which constructs a new view model every time.
 */
package android.component.lode3m.presenter.ui.statistic;

import android.component.lode3m.data.repository.LD3MHomeRepository;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
        "dagger.hilt.android.qualifiers.ApplicationContext",
        "android.component.lode3m.di.qualifier.LD3MHost"
})
@DaggerGenerated
public final class StatisticViewModel_Factory implements Factory<StatisticViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LD3MHomeRepository> ld3mHomeRepositoryProvider;

  private StatisticViewModel_Factory(Provider<Context> contextProvider,
      Provider<LD3MHomeRepository> ld3mHomeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.ld3mHomeRepositoryProvider = ld3mHomeRepositoryProvider;
  }

  @Override
  public StatisticViewModel get() {
    // The Context goes first and the repository second, matching the view model's constructor.
    return newInstance(contextProvider.get(), ld3mHomeRepositoryProvider.get());
  }

  public static StatisticViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LD3MHomeRepository> ld3mHomeRepositoryProvider) {
    return new StatisticViewModel_Factory(contextProvider, ld3mHomeRepositoryProvider);
  }

  public static StatisticViewModel newInstance(Context context,
      LD3MHomeRepository ld3mHomeRepository) {
    return new StatisticViewModel(context, ld3mHomeRepository);
  }
}
