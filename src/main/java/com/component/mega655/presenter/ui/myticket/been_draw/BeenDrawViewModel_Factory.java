/*
 * Dagger factory that builds a new BeenDrawViewModel each time get() is called. It pulls a
 * Context, a ToastManager and a Mega655HomeRepository from their providers and passes them to the
 * view model's constructor. The qualifier metadata records that the context is the application
 * context and that a Power655Host-qualified value feeds this graph.
 */
package com.component.mega655.presenter.ui.myticket.been_draw;

import android.content.Context;

import com.component.mega655.data.repository.Mega655HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ui.toast.ToastManager;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.mega655.di.qualifier.Power655Host"})
public final class BeenDrawViewModel_Factory implements Factory<BeenDrawViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<Mega655HomeRepository> megaHomeRepositoryProvider;
    private final Provider<ToastManager> toastManagerProvider;

    // The parameter order (context, toast manager, repository) differs from the field declaration
    // order, so each field is assigned by name.
    private BeenDrawViewModel_Factory(Provider<Context> provider, Provider<ToastManager> provider2, Provider<Mega655HomeRepository> provider3) {
        this.contextProvider = provider;
        this.toastManagerProvider = provider2;
        this.megaHomeRepositoryProvider = provider3;
    }

    // Static entry point used by generated component code, so callers never reach the private
    // constructor.
    public static BeenDrawViewModel_Factory create(Provider<Context> provider, Provider<ToastManager> provider2, Provider<Mega655HomeRepository> provider3) {
        return new BeenDrawViewModel_Factory(provider, provider2, provider3);
    }

    // Kept separate from get() so generated code can build the view model from values it already
    // has, without going through providers.
    public static BeenDrawViewModel newInstance(Context context, ToastManager toastManager, Mega655HomeRepository mega655HomeRepository) {
        return new BeenDrawViewModel(context, toastManager, mega655HomeRepository);
    }

    @Override
    public BeenDrawViewModel get() {
        // Each call asks every provider again, so the result is never cached here; scoping, if
        // any, comes from the providers themselves.
        return newInstance(this.contextProvider.get(), this.toastManagerProvider.get(), this.megaHomeRepositoryProvider.get());
    }
}
