/*
 * Builds BCWidgetViewModel instances for Dagger from five providers. create wraps the providers in
 * a factory. Each get call then pulls one value from every provider and hands them to newInstance,
 * which calls the view model constructor. Whether those dependencies are shared between view
 * models depends on how each provider is scoped, not on this class.
 */
package com.component.baucua.presenter.ui.widget;

import com.component.baucua.data.manager.wss.BCGameWssManager;
import com.component.common.data.manager.setting.ChipConfigManager;
import com.component.common.data.wss.LivestreamGameAuthSource;

import core.api.a.mini.FetchHostRepository;
import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that an injected dependency carries the Isolated qualifier.
 */
@ScopeMetadata
@QualifierMetadata({"com.component.common.data.di.Isolated"})
@DaggerGenerated
public final class BCWidgetViewModel_Factory implements Factory<BCWidgetViewModel> {
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<LivestreamGameAuthSource> gameAuthSourceProvider;
    private final Provider<BCGameWssManager> gameWssManagerProvider;
    private final Provider<FetchHostRepository> fetchHostRepositoryProvider;
    private final Provider<ChipConfigManager> settingManagerProvider;

    // The constructor is private, so create is the only way to build the factory. Fields are
    // assigned by name, so their declaration order does not matter.
    private BCWidgetViewModel_Factory(Provider<CacheManager> cacheManagerProvider,
            Provider<BCGameWssManager> gameWssManagerProvider,
            Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
            Provider<ChipConfigManager> settingManagerProvider,
            Provider<FetchHostRepository> fetchHostRepositoryProvider) {
        this.cacheManagerProvider = cacheManagerProvider;
        this.gameWssManagerProvider = gameWssManagerProvider;
        this.gameAuthSourceProvider = gameAuthSourceProvider;
        this.settingManagerProvider = settingManagerProvider;
        this.fetchHostRepositoryProvider = fetchHostRepositoryProvider;
    }

    @Override
    public BCWidgetViewModel get() {
        // Creates a new view model on every call. The argument order here must match the parameter
        // list of newInstance.
        return newInstance(cacheManagerProvider.get(), gameWssManagerProvider.get(), gameAuthSourceProvider.get(), settingManagerProvider.get(), fetchHostRepositoryProvider.get());
    }

    public static BCWidgetViewModel_Factory create(Provider<CacheManager> cacheManager, Provider<BCGameWssManager> gameWssManager, Provider<LivestreamGameAuthSource> gameAuthSource, Provider<ChipConfigManager> settingManager, Provider<FetchHostRepository> hostRepository) {
        return new BCWidgetViewModel_Factory(cacheManager, gameWssManager, gameAuthSource, settingManager, hostRepository);
    }

    // Needs no providers, so a caller that already holds the five dependencies can build the view
    // model directly.
    public static BCWidgetViewModel newInstance(CacheManager cacheManager, BCGameWssManager gameWssManager, LivestreamGameAuthSource gameAuthSource, ChipConfigManager settingManager, FetchHostRepository hostRepository) {
        return new BCWidgetViewModel(cacheManager, gameWssManager, gameAuthSource, settingManager, hostRepository);
    }
}
