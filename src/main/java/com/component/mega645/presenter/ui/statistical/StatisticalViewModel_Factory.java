/*
 * Builds StatisticalViewModel instances for Dagger from a context provider and a home repository
 * provider. create wraps the two providers. Each get call pulls one value from each provider and
 * passes them to newInstance, which calls the constructor with the context first and the
 * repository second.
 */
package com.component.mega645.presenter.ui.statistical;

import android.content.Context;

import com.component.mega645.data.repository.Mega645HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the same two qualifier names as the splash factory for this view model's dependencies.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.mega645.di.qualifier.Mega645Host"})
@DaggerGenerated
public final class StatisticalViewModel_Factory implements Factory<StatisticalViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<Mega645HomeRepository> mega645HomeRepositoryProvider;

    private StatisticalViewModel_Factory(Provider<Context> contextProvider, Provider<Mega645HomeRepository> mega645HomeRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.mega645HomeRepositoryProvider = mega645HomeRepositoryProvider;
    }

    public static StatisticalViewModel_Factory create(Provider<Context> contextProvider, Provider<Mega645HomeRepository> mega645HomeRepositoryProvider) {
        return new StatisticalViewModel_Factory(contextProvider, mega645HomeRepositoryProvider);
    }

    public static StatisticalViewModel newInstance(Context context, Mega645HomeRepository mega645HomeRepository) {
        return new StatisticalViewModel(context, mega645HomeRepository);
    }

    @Override
    public StatisticalViewModel get() {
        return newInstance(this.contextProvider.get(), this.mega645HomeRepositoryProvider.get());
    }
}
