/*
 * Builds VoltaViewModel instances for Dagger from six providers. create wraps the providers once.
 * Each get call pulls one value from every provider and passes them to newInstance, which calls
 * the VoltaViewModel constructor, so every get returns a new view model. newInstance can also be
 * called directly with ready-made dependencies.
 */
package com.component.sb.presenter.widget.volta;

import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.userManager.UserManager;
import com.component.sb.data.manager.wss.SBVoltaWSSManager;
import com.component.sb.data.repository.volta.VoltaRepository;

import auth.ActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import settings.SettingRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VoltaViewModel_Factory implements Factory<VoltaViewModel> {
    /**
     * Fields are declared in a different order from the constructor parameters. Only the
     * constructor and get order matter, and both run cache manager, VoltaRepository, UserManager,
     * SBVoltaWSSManager, SettingRepository, then ActionManager.
     */
    private final Provider<SBCacheManager> cacheManagerProvider;
    private final Provider<SettingRepository> settingRepositoryProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<VoltaRepository> voltaRepositoryProvider;
    private final Provider<SBVoltaWSSManager> voltaWSSManagerProvider;
    private final Provider<ActionManager> actionManagerProvider;

    /**
     * Private, so instances come only through create.
     */
    private VoltaViewModel_Factory(Provider<SBCacheManager> cacheManagerProvider, Provider<VoltaRepository> voltaRepositoryProvider, Provider<UserManager> userManagerProvider, Provider<SBVoltaWSSManager> voltaWSSManagerProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<ActionManager> actionManagerProvider) {
        this.cacheManagerProvider = cacheManagerProvider;
        this.voltaRepositoryProvider = voltaRepositoryProvider;
        this.userManagerProvider = userManagerProvider;
        this.voltaWSSManagerProvider = voltaWSSManagerProvider;
        this.settingRepositoryProvider = settingRepositoryProvider;
        this.actionManagerProvider = actionManagerProvider;
    }

    public static VoltaViewModel_Factory create(Provider<SBCacheManager> cacheManagerProvider, Provider<VoltaRepository> voltaRepositoryProvider, Provider<UserManager> userManagerProvider, Provider<SBVoltaWSSManager> voltaWSSManagerProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<ActionManager> actionManagerProvider) {
        return new VoltaViewModel_Factory(cacheManagerProvider, voltaRepositoryProvider, userManagerProvider, voltaWSSManagerProvider, settingRepositoryProvider, actionManagerProvider);
    }

    /**
     * Argument order must match VoltaViewModel's constructor, which takes the same six types in
     * this order.
     */
    public static VoltaViewModel newInstance(SBCacheManager cacheManager, VoltaRepository voltaRepository, UserManager userManager, SBVoltaWSSManager voltaWSSManager, SettingRepository settingRepository, ActionManager actionManager) {
        return new VoltaViewModel(cacheManager, voltaRepository, userManager, voltaWSSManager, settingRepository, actionManager);
    }

    /**
     * Providers are asked in constructor order; if any provider's get throws, no view model is
     * built.
     */
    @Override
    public VoltaViewModel get() {
        return newInstance(this.cacheManagerProvider.get(), this.voltaRepositoryProvider.get(), this.userManagerProvider.get(), this.voltaWSSManagerProvider.get(), this.settingRepositoryProvider.get(), this.actionManagerProvider.get());
    }
}
