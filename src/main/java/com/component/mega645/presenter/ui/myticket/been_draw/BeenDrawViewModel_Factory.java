/*
 * Builds BeenDrawViewModel for dependency injection. create stores three providers, and each get
 * call asks every provider for a value in the order context, toast manager, repository. It then
 * hands them to newInstance, which calls the view model constructor with those three arguments.
 */
package com.component.mega645.presenter.ui.myticket.been_draw;

import android.content.Context;

import com.component.mega645.data.repository.Mega645HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ui.toast.ToastManager;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.mega645.di.qualifier.Mega645Host"})
@ScopeMetadata
public final class BeenDrawViewModel_Factory implements Factory<BeenDrawViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<Mega645HomeRepository> mega645HomeRepositoryProvider;
    private final Provider<ToastManager> toastManagerProvider;

    // Parameters come in the order context, toast manager, repository, matching create and
    // newInstance. The fields are declared in a different order, which has no effect.
    private BeenDrawViewModel_Factory(Provider<Context> contextProvider, Provider<ToastManager> toastManagerProvider, Provider<Mega645HomeRepository> mega645HomeRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.toastManagerProvider = toastManagerProvider;
        this.mega645HomeRepositoryProvider = mega645HomeRepositoryProvider;
    }

    @Override
    public BeenDrawViewModel get() {
        // The providers are queried on every call, so whether instances are shared depends on each
        // provider's scope, not on this factory.
        return newInstance(this.contextProvider.get(), this.toastManagerProvider.get(), this.mega645HomeRepositoryProvider.get());
    }

    public static BeenDrawViewModel_Factory create(Provider<Context> provider, Provider<ToastManager> provider2, Provider<Mega645HomeRepository> provider3) {
        return new BeenDrawViewModel_Factory(provider, provider2, provider3);
    }

    // Lets a caller that already holds the three dependencies build the view model without going
    // through providers.
    public static BeenDrawViewModel newInstance(Context context, ToastManager toastManager, Mega645HomeRepository mega645HomeRepository) {
        return new BeenDrawViewModel(context, toastManager, mega645HomeRepository);
    }
}
