/*
 * Builds ResultViewModel instances for dependency injection. It stores two providers, and each get
 * asks both providers for a value and passes them to the ResultViewModel constructor.
 */
package android.component.lode3m.presenter.ui.result;

import android.component.lode3m.data.repository.LD3MHomeRepository;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "android.component.lode3m.di.qualifier.LD3MHost"})
@DaggerGenerated
public final class ResultViewModel_Factory implements Factory<ResultViewModel> {
    // The qualifier metadata marks the Context as the application context.
    private final Provider<Context> contextProvider;
    private final Provider<LD3MHomeRepository> ld3mHomeRepositoryProvider;

    private ResultViewModel_Factory(Provider<Context> provider, Provider<LD3MHomeRepository> provider2) {
        this.contextProvider = provider;
        this.ld3mHomeRepositoryProvider = provider2;
    }

    // The only way to obtain a factory, since the constructor is private.
    public static ResultViewModel_Factory create(Provider<Context> provider, Provider<LD3MHomeRepository> provider2) {
        return new ResultViewModel_Factory(provider, provider2);
    }

    // Usable without providers when both dependencies are already at hand.
    public static ResultViewModel newInstance(Context context, LD3MHomeRepository repository) {
        return new ResultViewModel(context, repository);
    }

    @Override
    public ResultViewModel get() {
        // Each call reads the providers again and builds a fresh view model; whether those values
        // are shared depends on the providers' own scopes.
        return newInstance(this.contextProvider.get(), this.ld3mHomeRepositoryProvider.get());
    }
}
