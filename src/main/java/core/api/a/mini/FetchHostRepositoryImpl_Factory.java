/*
 * Dagger factory that builds FetchHostRepositoryImpl from a HostDiskSource provider. create wraps
 * the provider, and each get asks it for a HostDiskSource and passes that to newInstance. No
 * repository is cached here, so any scoping is left to the component.
 */
package core.api.a.mini;

import core.api.a.mini.data.HostDiskSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchHostRepositoryImpl_Factory implements Factory<FetchHostRepositoryImpl> {
    private final Provider<HostDiskSource> hostDiskSourceProvider;

    private FetchHostRepositoryImpl_Factory(Provider<HostDiskSource> provider) {
        this.hostDiskSourceProvider = provider;
    }

    @Override
    public FetchHostRepositoryImpl get() {
        return newInstance(this.hostDiskSourceProvider.get());
    }

    public static FetchHostRepositoryImpl_Factory create(Provider<HostDiskSource> provider) {
        return new FetchHostRepositoryImpl_Factory(provider);
    }

    /**
     * Can also be called directly, skipping the provider, when a HostDiskSource is already at
     * hand.
     */
    public static FetchHostRepositoryImpl newInstance(HostDiskSource hostDiskSource) {
        return new FetchHostRepositoryImpl(hostDiskSource);
    }
}
