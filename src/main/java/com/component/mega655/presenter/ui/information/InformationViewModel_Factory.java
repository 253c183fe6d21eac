/*
 * Builds InformationViewModel instances for injection. create only stores a Context provider; each
 * get() asks that provider for a Context and passes it to newInstance, which constructs a new view
 * model every time, so nothing is cached here. The QualifierMetadata records that the Context
 * comes from the application-context binding.
 */
package com.component.mega655.presenter.ui.information;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class InformationViewModel_Factory implements Factory<InformationViewModel> {
    private final Provider<Context> contextProvider;

    private InformationViewModel_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static InformationViewModel_Factory create(Provider<Context> provider) {
        return new InformationViewModel_Factory(provider);
    }

    public static InformationViewModel newInstance(Context context) {
        return new InformationViewModel(context);
    }

    @Override
    public InformationViewModel get() {
        return newInstance(this.contextProvider.get());
    }
}
