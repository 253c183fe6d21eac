/*
 * Dagger-generated factory that builds ConfirmNumberViewModel from three providers: an application
 * context, the home repository and the user manager. The create method wraps the providers in a
 * factory, and get pulls one value from each provider and hands them to newInstance. The
 * newInstance method builds the view model directly from ready values and bypasses the providers.
 * Parameter order matters: context, repository, then user manager must match the view model
 * constructor.
 */
package com.component.mega645.presenter.dialog_confirm;

import android.content.Context;

import com.component.mega645.data.manager.UserManager;
import com.component.mega645.data.repository.Mega645HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the qualifier names present on the view model's injected parameters: the Hilt
 * application-context qualifier and the Mega645Host qualifier.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.mega645.di.qualifier.Mega645Host"})
@DaggerGenerated
public final class ConfirmNumberViewModel_Factory implements Factory<ConfirmNumberViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<Mega645HomeRepository> mega645HomeRepositoryProvider;
    private final Provider<UserManager> userManagerProvider;

    // Private, so instances come only from create.
    private ConfirmNumberViewModel_Factory(Provider<Context> contextProvider, Provider<Mega645HomeRepository> mega645HomeRepositoryProvider, Provider<UserManager> userManagerProvider) {
        this.contextProvider = contextProvider;
        this.mega645HomeRepositoryProvider = mega645HomeRepositoryProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public ConfirmNumberViewModel get() {
        // Each call asks every provider again. Whether the same dependency objects come back
        // depends on how each provider is scoped, but a new view model is constructed every time.
        return newInstance(this.contextProvider.get(), this.mega645HomeRepositoryProvider.get(), this.userManagerProvider.get());
    }

    public static ConfirmNumberViewModel_Factory create(Provider<Context> contextProvider, Provider<Mega645HomeRepository> mega645HomeRepositoryProvider, Provider<UserManager> userManagerProvider) {
        return new ConfirmNumberViewModel_Factory(contextProvider, mega645HomeRepositoryProvider, userManagerProvider);
    }

    public static ConfirmNumberViewModel newInstance(Context context, Mega645HomeRepository mega645HomeRepository, UserManager userManager) {
        return new ConfirmNumberViewModel(context, mega645HomeRepository, userManager);
    }
}
