/*
 * Dagger factory that builds InformationViewModel from an application Context supplied through a
 * provider. create wraps the provider. Each get call fetches the Context and builds a new view
 * model through newInstance, which callers can also call directly with their own Context.
 */
package com.component.mega645.presenter.ui.information;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class InformationViewModel_Factory implements Factory<InformationViewModel> {
    // Queried on each get call rather than once at construction.
    private final Provider<Context> contextProvider;

    private InformationViewModel_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public InformationViewModel get() {
        return newInstance(this.contextProvider.get());
    }

    public static InformationViewModel_Factory create(Provider<Context> provider) {
        return new InformationViewModel_Factory(provider);
    }

    public static InformationViewModel newInstance(Context context) {
        return new InformationViewModel(context);
    }
}
