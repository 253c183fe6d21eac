/*
 * Builds ResultViewModel instances for Dagger. create wraps the two repository providers. Each get
 * call asks each provider for a value and passes both to newInstance, which calls the constructor.
 * The factory stores only the providers and never a view model, so each get builds a new instance.
 */
package com.component.ldst.presenter.ui.result;

import com.component.ldst.data.repository.LDSTGameRepository;
import com.component.ldst.data.repository.LDSTHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResultViewModel_Factory implements Factory<ResultViewModel> {
  private final Provider<LDSTHomeRepository> lDSTHomeRepositoryProvider;

  private final Provider<LDSTGameRepository> ldstGameRepositoryProvider;

  private ResultViewModel_Factory(Provider<LDSTHomeRepository> lDSTHomeRepositoryProvider,
      Provider<LDSTGameRepository> ldstGameRepositoryProvider) {
    this.lDSTHomeRepositoryProvider = lDSTHomeRepositoryProvider;
    this.ldstGameRepositoryProvider = ldstGameRepositoryProvider;
  }

  @Override
  public ResultViewModel get() {
    // The home repository provider is read before the game repository provider, which matches the
    // constructor's parameter order.
    return newInstance(lDSTHomeRepositoryProvider.get(), ldstGameRepositoryProvider.get());
  }

  public static ResultViewModel_Factory create(
      Provider<LDSTHomeRepository> lDSTHomeRepositoryProvider,
      Provider<LDSTGameRepository> ldstGameRepositoryProvider) {
    return new ResultViewModel_Factory(lDSTHomeRepositoryProvider, ldstGameRepositoryProvider);
  }

  /**
   * Static, so injector code can build the view model from repositories it has already resolved
   * without creating a factory.
   */
  public static ResultViewModel newInstance(LDSTHomeRepository lDSTHomeRepository,
      LDSTGameRepository ldstGameRepository) {
    return new ResultViewModel(lDSTHomeRepository, ldstGameRepository);
  }
}
