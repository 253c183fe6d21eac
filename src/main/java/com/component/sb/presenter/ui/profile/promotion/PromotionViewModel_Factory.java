/*
 * Builds PromotionViewModel instances for the dependency graph from two providers, one for
 * SBCacheManager and one for SBHomeRepository. create wraps the providers once, and each get call
 * then pulls a value from both providers, cache manager first, and passes them to newInstance,
 * which calls the constructor directly.
 */
package com.component.sb.presenter.ui.profile.promotion;

import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.repository.home.SBHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionViewModel_Factory implements Factory<PromotionViewModel> {
  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<SBHomeRepository> sbHomeRepositoryProvider;

  /**
   * Only stores the providers and resolves nothing. Since it is private, create is the only way to
   * get a factory.
   */
  private PromotionViewModel_Factory(Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<SBHomeRepository> sbHomeRepositoryProvider) {
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.sbHomeRepositoryProvider = sbHomeRepositoryProvider;
  }

  @Override
  public PromotionViewModel get() {
    return newInstance(sbCacheManagerProvider.get(), sbHomeRepositoryProvider.get());
  }

  public static PromotionViewModel_Factory create(
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<SBHomeRepository> sbHomeRepositoryProvider) {
    return new PromotionViewModel_Factory(sbCacheManagerProvider, sbHomeRepositoryProvider);
  }

  /**
   * Skips the providers, so callers can build the view model from dependencies they have already
   * resolved.
   */
  public static PromotionViewModel newInstance(SBCacheManager sbCacheManager,
      SBHomeRepository sbHomeRepository) {
    return new PromotionViewModel(sbCacheManager, sbHomeRepository);
  }
}
