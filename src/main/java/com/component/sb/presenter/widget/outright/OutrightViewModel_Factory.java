/*
 * Builds OutrightViewModel instances from a HotRepository provider and an SBWSSManager provider.
 * create wraps the two providers in a factory. Each get call takes one value from each provider
 * and passes them to newInstance, which calls the view model's constructor. Code that already
 * holds both dependencies can call newInstance directly and skip the providers.
 */
package com.component.sb.presenter.widget.outright;

import com.component.sb.data.manager.wss.SBWSSManager;
import com.component.sb.data.repository.home.HotRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OutrightViewModel_Factory implements Factory<OutrightViewModel> {
  private final Provider<HotRepository> hotRepositoryProvider;

  private final Provider<SBWSSManager> wssManagerProvider;

  private OutrightViewModel_Factory(Provider<HotRepository> hotRepositoryProvider,
      Provider<SBWSSManager> wssManagerProvider) {
    this.hotRepositoryProvider = hotRepositoryProvider;
    this.wssManagerProvider = wssManagerProvider;
  }

  @Override
  public OutrightViewModel get() {
    // Both providers are asked again on every call, so a new view model is built each time.
    // Whether the repository and WSS manager are shared between those view models depends on how
    // the providers are scoped. Arguments go in constructor order, repository first.
    return newInstance(hotRepositoryProvider.get(), wssManagerProvider.get());
  }

  public static OutrightViewModel_Factory create(Provider<HotRepository> hotRepositoryProvider,
      Provider<SBWSSManager> wssManagerProvider) {
    return new OutrightViewModel_Factory(hotRepositoryProvider, wssManagerProvider);
  }

  public static OutrightViewModel newInstance(HotRepository hotRepository,
      SBWSSManager wssManager) {
    return new OutrightViewModel(hotRepository, wssManager);
  }
}
