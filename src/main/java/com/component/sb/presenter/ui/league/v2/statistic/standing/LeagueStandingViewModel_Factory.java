/*
 * Builds LeagueStandingViewModel for Dagger from five providers. create stores the providers, and
 * each get() call pulls one value from every provider and passes them to newInstance, which calls
 * the ViewModel constructor. newInstance can also be called directly with ready objects, bypassing
 * the providers.
 */
package com.component.sb.presenter.ui.league.v2.statistic.standing;

import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.repository.home.HotRepository;
import com.component.sb.data.repository.statistic7b.LeagueStatisticRepository;
import com.component.sb.domain.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeagueStandingViewModel_Factory implements Factory<LeagueStandingViewModel> {
    /**
     * Fields are declared in a different order from the constructor arguments; only the
     * constructor, get() and newInstance decide the order that reaches the ViewModel.
     */
    private final Provider<SBCacheManager> cacheManagerProvider;
    private final Provider<AppSettingRepository> appSettingRepositoryProvider;
    private final Provider<EventManager> eventManagerProvider;
    private final Provider<LeagueStatisticRepository> leagueStatisticRepositoryProvider;
    private final Provider<HotRepository> hotRepositoryProvider;

    /**
     * Private, so instances come only from create; the argument order here is hot, league
     * statistic, cache, app setting, event.
     */
    private LeagueStandingViewModel_Factory(Provider<HotRepository> hotRepository, Provider<LeagueStatisticRepository> leagueStatisticRepository, Provider<SBCacheManager> cacheManager, Provider<AppSettingRepository> appSettingRepository, Provider<EventManager> eventManager) {
        this.hotRepositoryProvider = hotRepository;
        this.leagueStatisticRepositoryProvider = leagueStatisticRepository;
        this.cacheManagerProvider = cacheManager;
        this.appSettingRepositoryProvider = appSettingRepository;
        this.eventManagerProvider = eventManager;
    }

    @Override
    public LeagueStandingViewModel get() {
        return newInstance(
          hotRepositoryProvider.get(),
          leagueStatisticRepositoryProvider.get(),
          cacheManagerProvider.get(),
          appSettingRepositoryProvider.get(),
          eventManagerProvider.get()
        );
    }

    public static LeagueStandingViewModel_Factory create(Provider<HotRepository> hotRepository,
                                                         Provider<LeagueStatisticRepository> leagueStatisticRepository, Provider<SBCacheManager> cacheManager,
                                                         Provider<AppSettingRepository> appSettingRepository, Provider<EventManager> eventManager) {
        return new LeagueStandingViewModel_Factory(hotRepository, leagueStatisticRepository, cacheManager, appSettingRepository, eventManager);
    }

    /**
     * The parameter order must match the LeagueStandingViewModel constructor, since the five
     * values are passed by position.
     */
    public static LeagueStandingViewModel newInstance(HotRepository hotRepository,
                                                      LeagueStatisticRepository leagueStatisticRepository, SBCacheManager cacheManager,
                                                      AppSettingRepository appSettingRepository,
                                                      EventManager eventManager) {
        return new LeagueStandingViewModel(hotRepository, leagueStatisticRepository, cacheManager,
          appSettingRepository, eventManager);
    }
}
