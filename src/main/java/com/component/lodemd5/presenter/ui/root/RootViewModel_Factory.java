/*
 * A Dagger factory for RootViewModel that holds providers for its three dependencies. On each get
 * it pulls one value from every provider and passes them to the constructor through newInstance.
 * The constructor is private, so create is the only way to build the factory; newInstance lets
 * callers that already hold the dependencies skip the providers.
 */
package com.component.lodemd5.presenter.ui.root;

import com.component.lodemd5.data.manager.wss.LDMD5WssManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import settings.SettingRepository;

import ui.toast.ToastManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RootViewModel_Factory implements Factory<RootViewModel> {
    /**
     * Provider order matches the RootViewModel constructor parameters: setting repository, toast
     * manager, then LDMD5WssManager.
     */
    private final Provider<SettingRepository> settingRepositoryProvider;

    private final Provider<ToastManager> toastManagerProvider;

    private final Provider<LDMD5WssManager> wssManagerProvider;

    private RootViewModel_Factory(Provider<SettingRepository> settingRepositoryProvider, Provider<ToastManager> toastManagerProvider, Provider<LDMD5WssManager> wssManagerProvider) {
        this.settingRepositoryProvider = settingRepositoryProvider;
        this.toastManagerProvider = toastManagerProvider;
        this.wssManagerProvider = wssManagerProvider;
    }

    public static RootViewModel_Factory create(Provider<SettingRepository> settingRepositoryProvider, Provider<ToastManager> toastManagerProvider, Provider<LDMD5WssManager> wssManagerProvider) {
        return new RootViewModel_Factory(settingRepositoryProvider, toastManagerProvider, wssManagerProvider);
    }

    public static RootViewModel newInstance(SettingRepository settingRepository, ToastManager toastManager, LDMD5WssManager wssManager) {
        return new RootViewModel(settingRepository, toastManager, wssManager);
    }

    @Override
    public RootViewModel get() {
        // A new RootViewModel is built on every call; nothing is cached here.
        return newInstance(this.settingRepositoryProvider.get(), this.toastManagerProvider.get(), this.wssManagerProvider.get());
    }
}
