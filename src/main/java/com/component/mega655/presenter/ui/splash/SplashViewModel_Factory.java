/*
 * Builds SplashViewModel instances for Dagger. create stores six providers, and each get call
 * pulls one value from every provider and hands them in a fixed order to newInstance, which runs
 * the view model constructor. newInstance can also be called directly with ready-made
 * dependencies, skipping the providers. Whether the dependencies are shared or fresh depends on
 * the providers, but each get call yields a new SplashViewModel.
 */
package com.component.mega655.presenter.ui.splash;

import android.content.Context;

import com.component.mega655.data.manager.UserManager;
import com.component.mega655.data.repository.Mega655HomeRepository;

import core.api.a.mini.FetchHostRepository;
import core.api.a.mini.manager.cache.CacheManager;
import core.api.a.mini.manager.cache.MiniGameActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ApplicationContext in this list means the Context provider is bound to Hilt's application-level
 * context, which outlives any single activity.
 */
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.mega655.di.qualifier.Power655Host"})
@ScopeMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<Mega655HomeRepository> megaHomeRepositoryProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<FetchHostRepository> fetchHostRepositoryProvider;
    private final Provider<MiniGameActionManager> miniGameActionManagerProvider;

    // The constructor is private, so instances come only from create. The parameter names differ
    // from the field names (power655Repo feeds megaHomeRepositoryProvider, and so on), but the
    // positions match one to one.
    private SplashViewModel_Factory(Provider<Context> contextProvider,
                                    Provider<Mega655HomeRepository> power655Repo,
                                    Provider<CacheManager> cacheManager,
                                    Provider<UserManager> userManager,
                                    Provider<FetchHostRepository> fetchHostRepositoryProvider,
                                    Provider<MiniGameActionManager> miniGameActionProvider) {
        this.contextProvider = contextProvider;
        this.megaHomeRepositoryProvider = power655Repo;
        this.cacheManagerProvider = cacheManager;
        this.userManagerProvider = userManager;
        this.fetchHostRepositoryProvider = fetchHostRepositoryProvider;
        this.miniGameActionManagerProvider = miniGameActionProvider;
    }

    @Override
    public SplashViewModel get() {
        // Java evaluates these provider calls left to right in constructor-argument order. If one
        // provider throws, the later ones are never called and no view model is built.
        return newInstance(contextProvider.get(),
                megaHomeRepositoryProvider.get(),
                cacheManagerProvider.get(),
                userManagerProvider.get(),
                fetchHostRepositoryProvider.get(),
                miniGameActionManagerProvider.get());
    }

    public static SplashViewModel_Factory create(Provider<Context> contextProvider,
                                                 Provider<Mega655HomeRepository> power655Repo,
                                                 Provider<CacheManager> cacheManager,
                                                 Provider<UserManager> userManager,
                                                 Provider<FetchHostRepository> fetchHostRepositoryProvider,
                                                 Provider<MiniGameActionManager> miniGameActionProvider) {
        return new SplashViewModel_Factory(contextProvider,
                power655Repo,
                cacheManager,
                userManager,
                fetchHostRepositoryProvider,
                miniGameActionProvider);
    }

    // The argument order must match the SplashViewModel constructor exactly, and this is the only
    // place in this class that calls it.
    public static SplashViewModel newInstance(Context context,
                                              Mega655HomeRepository megaHomeRepository,
                                              CacheManager cacheManager,
                                              UserManager userManager,
                                              FetchHostRepository fetchHostRepositoryProvider,
                                              MiniGameActionManager miniGameActionProvider) {
        return new SplashViewModel(context,
                megaHomeRepository,
                cacheManager,
                userManager,
                fetchHostRepositoryProvider,
                miniGameActionProvider);
    }
}
