/*
 * Builds PLViewModel for dependency injection from four providers. create() stores the providers,
 * and each get() resolves every provider again and passes the results to the constructor. Whether
 * those dependencies are shared is decided by the providers, not by this class.
 */
package com.component.sb.presenter.ui.play;

import com.component.sb.data.manager.bmanager.BManager;
import com.component.sb.data.manager.userManager.UserManager;
import com.component.sb.data.repository.be.BeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import settings.SettingRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PLViewModel_Factory implements Factory<PLViewModel> {
    private final Provider<BManager> bManagerProvider;
    private final Provider<BeRepository> beRepositoryProvider;
    private final Provider<SettingRepository> settingRepositoryProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * The argument order is BManager, UserManager, BeRepository, SettingRepository, which differs
     * from the order the fields are declared. Callers of create() must follow the argument order.
     */
    private PLViewModel_Factory(Provider<BManager> provider, Provider<UserManager> provider2, Provider<BeRepository> provider3, Provider<SettingRepository> provider4) {
        this.bManagerProvider = provider;
        this.userManagerProvider = provider2;
        this.beRepositoryProvider = provider3;
        this.settingRepositoryProvider = provider4;
    }

    @Override
    public PLViewModel get() {
        // Every call resolves all four providers and builds a new view model, so nothing is cached
        // here.
        return newInstance(this.bManagerProvider.get(), this.userManagerProvider.get(), this.beRepositoryProvider.get(), this.settingRepositoryProvider.get());
    }

    public static PLViewModel_Factory create(Provider<BManager> provider, Provider<UserManager> provider2, Provider<BeRepository> provider3, Provider<SettingRepository> provider4) {
        return new PLViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static PLViewModel newInstance(BManager bManager, UserManager userManager, BeRepository beRepository, SettingRepository settingRepository) {
        // Arguments are passed by position in the same order as the constructor's parameters.
        return new PLViewModel(bManager, userManager, beRepository, settingRepository);
    }
}
