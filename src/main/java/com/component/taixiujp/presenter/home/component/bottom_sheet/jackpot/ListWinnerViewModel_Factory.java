/*
 * Dagger factory that builds a ListWinnerViewModel from a TXJPGameWssManager and a
 * SavedStateHandle. create() stores two providers. Each get() pulls one value from each provider
 * and passes them to newInstance(), so every call yields a new view model and no instance is kept
 * here.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot;

import androidx.lifecycle.SavedStateHandle;

import com.component.taixiujp.data.manager.TXJPGameWssManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.component.common.data.di.Shared")
@ScopeMetadata
public final class ListWinnerViewModel_Factory implements Factory<ListWinnerViewModel> {
    /**
     * The providers are queried on each get(), not at construction, so they may return different
     * objects on each call.
     */
    private final Provider<TXJPGameWssManager> gameWssManagerProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private ListWinnerViewModel_Factory(Provider<TXJPGameWssManager> provider, Provider<SavedStateHandle> provider2) {
        this.gameWssManagerProvider = provider;
        this.savedStateHandleProvider = provider2;
    }

    public static ListWinnerViewModel_Factory create(Provider<TXJPGameWssManager> provider, Provider<SavedStateHandle> provider2) {
        return new ListWinnerViewModel_Factory(provider, provider2);
    }

    /**
     * Constructs the view model straight from values the caller already has, without going through
     * the providers.
     */
    public static ListWinnerViewModel newInstance(TXJPGameWssManager tXJPGameWssManager, SavedStateHandle savedStateHandle) {
        return new ListWinnerViewModel(tXJPGameWssManager, savedStateHandle);
    }

    @Override
    public ListWinnerViewModel get() {
        return newInstance(this.gameWssManagerProvider.get(), this.savedStateHandleProvider.get());
    }
}
