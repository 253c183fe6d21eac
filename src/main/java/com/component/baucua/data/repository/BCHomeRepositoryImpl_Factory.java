/*
 * Dagger factory that builds a BCHomeRepositoryImpl from a BCHomeApi supplied by the injected
 * provider.
 */
package com.component.baucua.data.repository;

import com.component.baucua.network.ktor.home.BCHomeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BCHomeRepositoryImpl_Factory implements Factory<BCHomeRepositoryImpl> {
    private final Provider<BCHomeApi> homeApiProvider;

    private BCHomeRepositoryImpl_Factory(Provider<BCHomeApi> homeApiProvider) {
        this.homeApiProvider = homeApiProvider;
    }

    @Override
    public BCHomeRepositoryImpl get() {
        // Asks the provider for an API on every call and wraps it in a new repository, so this
        // factory never reuses instances itself.
        return newInstance(this.homeApiProvider.get());
    }

    public static BCHomeRepositoryImpl_Factory create(Provider<BCHomeApi> provider) {
        return new BCHomeRepositoryImpl_Factory(provider);
    }

    /**
     * Lets callers that already hold an API bypass the provider.
     */
    public static BCHomeRepositoryImpl newInstance(BCHomeApi bCHomeApi) {
        return new BCHomeRepositoryImpl(bCHomeApi);
    }
}
