/*
 * Dagger factory that builds a LorratecViewModel from a LorraTecManager obtained through a
 * provider. create wraps the provider, and get pulls a manager from it and hands it to
 * newInstance.
 */
package com.component.taixiujp.presenter.home.milllicast;

import com.component.taixiujp.data.manager.LorraTecManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get() builds a fresh LorratecViewModel. Nothing here keeps or reuses an instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LorratecViewModel_Factory implements Factory<LorratecViewModel> {
    private final Provider<LorraTecManager> lorraTecManagerProvider;

    private LorratecViewModel_Factory(Provider<LorraTecManager> lorraTecManagerProvider) {
        this.lorraTecManagerProvider = lorraTecManagerProvider;
    }

    @Override
    public LorratecViewModel get() {
        // The provider is asked again on each call, so whether managers are shared depends on how
        // LorraTecManager is bound.
        return newInstance(this.lorraTecManagerProvider.get());
    }

    public static LorratecViewModel_Factory create(Provider<LorraTecManager> lorraTecManagerProvider) {
        return new LorratecViewModel_Factory(lorraTecManagerProvider);
    }

    /**
     * This method is static and needs no provider, so a caller that already holds a manager can
     * build the view model directly.
     */
    public static LorratecViewModel newInstance(LorraTecManager lorraTecManager) {
        return new LorratecViewModel(lorraTecManager);
    }
}
