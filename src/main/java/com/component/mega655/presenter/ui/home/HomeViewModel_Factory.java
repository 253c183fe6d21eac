/*
 * Builds HomeViewModel instances for Dagger from three providers: an application Context, a
 * UserManager and a Mega655HomeRepository. create stores the providers without reading them; each
 * get call reads all three and hands the values to newInstance, which calls the constructor.
 */
package com.component.mega655.presenter.ui.home;

import android.content.Context;

import com.component.mega655.data.manager.UserManager;
import com.component.mega655.data.repository.Mega655HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.mega655.di.qualifier.Power655Host"})
@ScopeMetadata
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<Mega655HomeRepository> megaHomeRepositoryProvider;
    private final Provider<UserManager> userManagerProvider;

    // The order context, user manager, repository is shared by create, this constructor and
    // newInstance, so a new dependency must go into the same slot in all three.
    private HomeViewModel_Factory(Provider<Context> provider, Provider<UserManager> provider2, Provider<Mega655HomeRepository> provider3) {
        this.contextProvider = provider;
        this.userManagerProvider = provider2;
        this.megaHomeRepositoryProvider = provider3;
    }

    @Override
    public HomeViewModel get() {
        // Providers are read on each call, so every HomeViewModel gets whatever instances their
        // bindings yield at that moment.
        return newInstance(this.contextProvider.get(), this.userManagerProvider.get(), this.megaHomeRepositoryProvider.get());
    }

    public static HomeViewModel_Factory create(Provider<Context> provider, Provider<UserManager> provider2, Provider<Mega655HomeRepository> provider3) {
        return new HomeViewModel_Factory(provider, provider2, provider3);
    }

    public static HomeViewModel newInstance(Context context, UserManager manager, Mega655HomeRepository repository) {
        return new HomeViewModel(context, manager, repository);
    }
}
