/*
 * Dagger factory that exposes the BCHomeRepository interface: get pulls a BCHomeApi from its
 * provider and hands it to DataRepositoryModule, which picks the implementation.
 */
package com.component.baucua.di;

import com.component.baucua.data.repository.BCHomeRepository;
import com.component.baucua.network.ktor.home.BCHomeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideBCHomeRepositoryFactory implements Factory<BCHomeRepository> {
    private final Provider<BCHomeApi> bcHomeApiProvider;

    private DataRepositoryModule_ProvideBCHomeRepositoryFactory(Provider<BCHomeApi> provider) {
        this.bcHomeApiProvider = provider;
    }

    @Override
    public BCHomeRepository get() {
        return provideBCHomeRepository(this.bcHomeApiProvider.get());
    }

    public static DataRepositoryModule_ProvideBCHomeRepositoryFactory create(Provider<BCHomeApi> provider) {
        return new DataRepositoryModule_ProvideBCHomeRepositoryFactory(provider);
    }

    public static BCHomeRepository provideBCHomeRepository(BCHomeApi bCHomeApi) {
        // checkNotNullFromProvides makes a null from the module method fail at once with a
        // NullPointerException instead of injecting null. No scope is recorded in the metadata, so
        // the module method runs again on every get.
        return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideBCHomeRepository(bCHomeApi));
    }
}
