/*
 * Dagger factory that builds LD3MViewModel from a CacheManager and an LD3MActionManager. create()
 * stores the two providers, and every get() resolves both and constructs a brand-new view model
 * through newInstance.
 */
package android.component.lode3m.presenter;

import android.component.lode3m.data.manager.LD3MActionManager;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata means the binding is unscoped: each request gets a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LD3MViewModel_Factory implements Factory<LD3MViewModel> {
  /**
   * Supplies the first constructor argument of LD3MViewModel.
   */
  private final Provider<CacheManager> cacheManagerProvider;

  /**
   * Supplies the second argument; its own binding carries Singleton metadata.
   */
  private final Provider<LD3MActionManager> ld3mActionManagerProvider;

  /**
   * Private; instances come from create().
   */
  private LD3MViewModel_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<LD3MActionManager> ld3mActionManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.ld3mActionManagerProvider = ld3mActionManagerProvider;
  }

  @Override
  public LD3MViewModel get() {
    // Cache manager is resolved before the action manager, matching the constructor's parameter
    // order.
    return newInstance(cacheManagerProvider.get(), ld3mActionManagerProvider.get());
  }

  public static LD3MViewModel_Factory create(Provider<CacheManager> cacheManagerProvider,
      Provider<LD3MActionManager> ld3mActionManagerProvider) {
    return new LD3MViewModel_Factory(cacheManagerProvider, ld3mActionManagerProvider);
  }

  /**
   * Calls the constructor directly, with no null check on the arguments.
   */
  public static LD3MViewModel newInstance(CacheManager cacheManager,
      LD3MActionManager ld3mActionManager) {
    return new LD3MViewModel(cacheManager, ld3mActionManager);
  }
}
