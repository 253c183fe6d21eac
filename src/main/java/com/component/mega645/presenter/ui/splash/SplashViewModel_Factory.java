/*
 * Builds SplashViewModel instances for Dagger from six dependency providers. create wraps the
 * providers in a factory. Each get call then asks every provider for a value and passes the values
 * to newInstance, which calls the view model constructor directly. newInstance can also be called
 * without providers when the dependencies are already at hand.
 */
package com.component.mega645.presenter.ui.splash;

import android.content.Context;

import com.component.mega645.data.manager.UserManager;
import com.component.mega645.data.repository.Mega645HomeRepository;

import core.api.a.mini.FetchHostRepository;
import core.api.a.mini.manager.cache.CacheManager;
import core.api.a.mini.manager.cache.MiniGameActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records two qualifier names attached to this view model's dependencies: the
 * application-context qualifier and a host qualifier.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.mega645.di.qualifier.Mega645Host"})
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<FetchHostRepository> fetchHostRepositoryProvider;
    private final Provider<Mega645HomeRepository> mega645HomeRepositoryProvider;
    private final Provider<MiniGameActionManager> miniGameActionManagerProvider;
    private final Provider<UserManager> userManagerProvider;

    // Private, so instances come only from create. Arguments run in this order: context, home
    // repository, host repository, cache manager, user manager, action manager. That is also the
    // order the view model constructor expects.
    private SplashViewModel_Factory(Provider<Context> contextProvider, Provider<Mega645HomeRepository> mega645HomeRepositoryProvider, Provider<FetchHostRepository> fetchHostRepositoryProvider, Provider<CacheManager> cacheManagerProvider, Provider<UserManager> userManagerProvider, Provider<MiniGameActionManager> miniGameActionManagerProvider) {
        this.contextProvider = contextProvider;
        this.mega645HomeRepositoryProvider = mega645HomeRepositoryProvider;
        this.fetchHostRepositoryProvider = fetchHostRepositoryProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.miniGameActionManagerProvider = miniGameActionManagerProvider;
    }

    public static SplashViewModel_Factory create(Provider<Context> contextProvider, Provider<Mega645HomeRepository> mega645HomeRepositoryProvider, Provider<FetchHostRepository> fetchHostRepositoryProvider, Provider<CacheManager> cacheManagerProvider, Provider<UserManager> userManagerProvider, Provider<MiniGameActionManager> miniGameActionManagerProvider) {
        return new SplashViewModel_Factory(contextProvider, mega645HomeRepositoryProvider, fetchHostRepositoryProvider, cacheManagerProvider, userManagerProvider, miniGameActionManagerProvider);
    }

    public static SplashViewModel newInstance(Context context, Mega645HomeRepository mega645HomeRepository, FetchHostRepository fetchHostRepository, CacheManager cacheManager, UserManager userManager, MiniGameActionManager miniGameActionManager) {
        return new SplashViewModel(context, mega645HomeRepository, fetchHostRepository,
                cacheManager, userManager, miniGameActionManager);
    }

    @Override
    public SplashViewModel get() {
        return newInstance(this.contextProvider.get(), this.mega645HomeRepositoryProvider.get(), this.fetchHostRepositoryProvider.get(), this.cacheManagerProvider.get(), this.userManagerProvider.get(), this.miniGameActionManagerProvider.get());
    }
}
