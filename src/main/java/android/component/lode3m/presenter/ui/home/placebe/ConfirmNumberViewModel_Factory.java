/*
 * Builds ConfirmNumberViewModel instances for Dagger from two providers. create wraps the
 * providers. Each get call asks both providers for a value and passes them to newInstance, which
 * calls the constructor with the repository first and the cache manager second.
 */
package android.component.lode3m.presenter.ui.home.placebe;

import android.component.lode3m.data.repository.LD3MHomeRepository;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("android.component.lode3m.di.qualifier.LD3MHost")
@ScopeMetadata
public final class ConfirmNumberViewModel_Factory implements Factory<ConfirmNumberViewModel> {
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<LD3MHomeRepository> ld3mHomeRepositoryProvider;

    /**
     * Private, so instances come only from create.
     */
    private ConfirmNumberViewModel_Factory(Provider<LD3MHomeRepository> ld3mHomeRepositoryProvider, Provider<CacheManager> cacheManagerProvider) {
        this.ld3mHomeRepositoryProvider = ld3mHomeRepositoryProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static ConfirmNumberViewModel_Factory create(Provider<LD3MHomeRepository> ld3mHomeRepositoryProvider, Provider<CacheManager> cacheManagerProvider) {
        return new ConfirmNumberViewModel_Factory(ld3mHomeRepositoryProvider, cacheManagerProvider);
    }

    public static ConfirmNumberViewModel newInstance(LD3MHomeRepository ld3mHomeRepository, CacheManager cacheManager) {
        return new ConfirmNumberViewModel(ld3mHomeRepository, cacheManager);
    }

    @Override
    public ConfirmNumberViewModel get() {
        // Nothing is cached here, so each call builds a new view model. Whether its dependencies
        // are shared depends on how their providers are scoped.
        return newInstance(this.ld3mHomeRepositoryProvider.get(), this.cacheManagerProvider.get());
    }
}
