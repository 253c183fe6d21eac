/*
 * Factory that builds BeAgainViewModel from four providers: the application context, the home
 * repository, the cache manager and the LDMD5WssManager. get resolves each provider at call time
 * and hands the results to newInstance, so each get returns a new view model.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain;

import android.content.Context;

import com.component.lodemd5.data.manager.wss.LDMD5WssManager;
import com.component.lodemd5.data.repository.LDMD5HomeRepository;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Lists the ApplicationContext and LDMD5Host qualifiers that apply to the dependencies this
 * factory takes.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.lodemd5.di.qualifier.LDMD5Host"})
@DaggerGenerated
public final class BeAgainViewModel_Factory implements Factory<BeAgainViewModel> {
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<LDMD5HomeRepository> ldmd5HomeRepositoryProvider;
    private final Provider<LDMD5WssManager> wssManagerProvider;

    // Parameter order is context, repository, cache manager, then wss manager, and create and get
    // keep that order; the fields are declared in a different order.
    private BeAgainViewModel_Factory(Provider<Context> provider, Provider<LDMD5HomeRepository> provider2, Provider<CacheManager> provider3, Provider<LDMD5WssManager> provider4) {
        this.contextProvider = provider;
        this.ldmd5HomeRepositoryProvider = provider2;
        this.cacheManagerProvider = provider3;
        this.wssManagerProvider = provider4;
    }

    public static BeAgainViewModel_Factory create(Provider<Context> provider, Provider<LDMD5HomeRepository> provider2, Provider<CacheManager> provider3, Provider<LDMD5WssManager> provider4) {
        return new BeAgainViewModel_Factory(provider, provider2, provider3, provider4);
    }

    // Builds the view model directly from values already resolved, with no providers, so callers
    // that hold the instances can skip the factory.
    public static BeAgainViewModel newInstance(Context context, LDMD5HomeRepository lDMD5HomeRepository, CacheManager cacheManager, LDMD5WssManager lDMD5WssManager) {
        return new BeAgainViewModel(context, lDMD5HomeRepository, cacheManager, lDMD5WssManager);
    }

    @Override
    public BeAgainViewModel get() {
        return newInstance(this.contextProvider.get(), this.ldmd5HomeRepositoryProvider.get(), this.cacheManagerProvider.get(), this.wssManagerProvider.get());
    }
}
