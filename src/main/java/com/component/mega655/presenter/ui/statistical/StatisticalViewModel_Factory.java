/*
 * Builds StatisticalViewModel instances for Dagger. create stores a Context provider and a
 * repository provider, and each get call reads both and passes them to newInstance, which always
 * constructs a new view model. newInstance can be called directly when the dependencies are
 * already at hand.
 */
package com.component.mega655.presenter.ui.statistical;

import android.content.Context;

import com.component.mega655.data.repository.Mega655HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.mega655.di.qualifier.Power655Host"})
@ScopeMetadata
@DaggerGenerated
public final class StatisticalViewModel_Factory implements Factory<StatisticalViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<Mega655HomeRepository> megaHomeRepositoryProvider;

    // The constructor is private, so instances come only from create.
    private StatisticalViewModel_Factory(Provider<Context> contextProvider,
                                                 Provider<Mega655HomeRepository> power655Repo) {
        this.contextProvider = contextProvider;
        this.megaHomeRepositoryProvider = power655Repo;
    }

    @Override
    public StatisticalViewModel get() {
        // The Context provider is read before the repository provider, matching the constructor
        // order; if the first throws, the second is never called.
        return newInstance(contextProvider.get(), megaHomeRepositoryProvider.get());
    }

    public static StatisticalViewModel_Factory create(Provider<Context> contextProvider,
                                                              Provider<Mega655HomeRepository> power655Repository) {
        return new StatisticalViewModel_Factory(contextProvider, power655Repository);
    }

    public static StatisticalViewModel newInstance(Context context,
                                                           Mega655HomeRepository power655Repository) {
        return new StatisticalViewModel(context, power655Repository);
    }
}
