/*
 * Builds HistoryViewModel instances for Dagger from two providers, an application Context and a
 * Mega655HomeRepository. create only stores the providers; each get call asks both for a value and
 * passes them to newInstance, which calls the constructor directly.
 */
package com.component.mega655.presenter.ui.history;

import android.content.Context;

import com.component.mega655.data.repository.Mega655HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.mega655.di.qualifier.Power655Host"})
@ScopeMetadata
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<Mega655HomeRepository> megaHomeRepositoryProvider;

    // Private; instances come only from create.
    private HistoryViewModel_Factory(Provider<Context> provider, Provider<Mega655HomeRepository> provider2) {
        this.contextProvider = provider;
        this.megaHomeRepositoryProvider = provider2;
    }

    @Override
    public HistoryViewModel get() {
        // Providers are read on every call, so whether the context and repository are shared
        // depends on their own bindings.
        return newInstance(this.contextProvider.get(), this.megaHomeRepositoryProvider.get());
    }

    public static HistoryViewModel_Factory create(Provider<Context> provider, Provider<Mega655HomeRepository> provider2) {
        return new HistoryViewModel_Factory(provider, provider2);
    }

    public static HistoryViewModel newInstance(Context context, Mega655HomeRepository repository) {
        return new HistoryViewModel(context, repository);
    }
}
