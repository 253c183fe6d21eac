/*
 * Builds MyTicketViewModel instances for injection from two providers, one for a Context and one
 * for a home repository. create only stores the providers. Each get() calls the Context provider
 * first and then the repository provider, and hands both to newInstance, which constructs a fresh
 * view model on every call. The QualifierMetadata lists two qualifiers, the application-context
 * one and a host qualifier, that belong to the bindings these providers draw from.
 */
package com.component.mega655.presenter.ui.myticket;

import android.content.Context;

import com.component.mega655.data.repository.Mega655HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.mega655.di.qualifier.Power655Host"})
public final class MyTicketViewModel_Factory implements Factory<MyTicketViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<Mega655HomeRepository> megaHomeRepositoryProvider;

    private MyTicketViewModel_Factory(Provider<Context> provider, Provider<Mega655HomeRepository> provider2) {
        this.contextProvider = provider;
        this.megaHomeRepositoryProvider = provider2;
    }

    public static MyTicketViewModel_Factory create(Provider<Context> provider, Provider<Mega655HomeRepository> provider2) {
        return new MyTicketViewModel_Factory(provider, provider2);
    }

    public static MyTicketViewModel newInstance(Context context, Mega655HomeRepository mega655HomeRepository) {
        return new MyTicketViewModel(context, mega655HomeRepository);
    }

    @Override
    public MyTicketViewModel get() {
        return newInstance(this.contextProvider.get(), this.megaHomeRepositoryProvider.get());
    }
}
