/*
 * Dagger factory that builds BeRepositoryImpl from an AuthDiskSource and a BeApi. create stores
 * the two providers, and each get call asks both providers for a value and passes them to
 * newInstance, which calls the constructor.
 */
package com.component.sb.data.repository.be;

import com.component.sb.network.ktor.be.BeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BeRepositoryImpl_Factory implements Factory<BeRepositoryImpl> {
    /**
     * The factory keeps providers rather than values, so each get call fetches its dependencies at
     * the time of the call.
     */
    private final Provider<AuthDiskSource> authDiskSourceProvider;
    private final Provider<BeApi> beApiProvider;

    /**
     * The constructor is private, so callers go through create; the argument order matches the
     * repository constructor, auth source first and then the API.
     */
    private BeRepositoryImpl_Factory(Provider<AuthDiskSource> provider, Provider<BeApi> provider2) {
        this.authDiskSourceProvider = provider;
        this.beApiProvider = provider2;
    }

    public static BeRepositoryImpl_Factory create(Provider<AuthDiskSource> authDiskSourceProvider, Provider<BeApi> beApiProvider) {
        return new BeRepositoryImpl_Factory(authDiskSourceProvider, beApiProvider);
    }

    public static BeRepositoryImpl newInstance(AuthDiskSource authDiskSource, BeApi beApi) {
        return new BeRepositoryImpl(authDiskSource, beApi);
    }

    @Override
    public BeRepositoryImpl get() {
        // Dependencies are fetched in field order, auth source before API; whether each call
        // yields new objects depends on how the providers are scoped.
        return newInstance(this.authDiskSourceProvider.get(), this.beApiProvider.get());
    }
}
