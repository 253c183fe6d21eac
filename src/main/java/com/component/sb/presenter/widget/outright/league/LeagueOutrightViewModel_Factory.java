/*
 * Builds LeagueOutrightViewModel instances from a single HotRepository provider. create wraps the
 * provider, get takes a repository from it on each call, and newInstance passes that repository to
 * the constructor.
 */
package com.component.sb.presenter.widget.outright.league;

import com.component.sb.data.repository.home.HotRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeagueOutrightViewModel_Factory implements Factory<LeagueOutrightViewModel> {
  private final Provider<HotRepository> hotRepositoryProvider;

  private LeagueOutrightViewModel_Factory(Provider<HotRepository> hotRepositoryProvider) {
    this.hotRepositoryProvider = hotRepositoryProvider;
  }

  @Override
  public LeagueOutrightViewModel get() {
    // A new view model is built on every call. Whether the repository is shared between those view
    // models depends on how the provider is scoped.
    return newInstance(hotRepositoryProvider.get());
  }

  public static LeagueOutrightViewModel_Factory create(
      Provider<HotRepository> hotRepositoryProvider) {
    return new LeagueOutrightViewModel_Factory(hotRepositoryProvider);
  }

  public static LeagueOutrightViewModel newInstance(HotRepository hotRepository) {
    return new LeagueOutrightViewModel(hotRepository);
  }
}
