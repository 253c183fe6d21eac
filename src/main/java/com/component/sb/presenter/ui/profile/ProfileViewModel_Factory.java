/*
 * Supplies ProfileViewModel instances to the dependency graph from five providers: a setting
 * repository, a user manager, a cache manager, an app-setting repository and an action manager.
 * The factory is built through create, which stores the providers. Each get asks every provider
 * for a value and passes the values to newInstance, which calls the view-model constructor.
 * Nothing is cached here, so whether repeated get calls share dependencies depends on the
 * providers.
 */
package com.component.sb.presenter.ui.profile;

import com.component.sb.data.manager.action.SBActionManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.userManager.UserManager;
import com.component.sb.domain.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import settings.SettingRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
    private final Provider<SBActionManager> sbActionManagerProvider;
    private final Provider<AppSettingRepository> appSettingRepositoryProvider;
    private final Provider<SBCacheManager> sbCacheManagerProvider;
    private final Provider<SettingRepository> settingRepositoryProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * Parameter names do not match their roles. The order is setting repository, user manager,
     * cache manager, app-setting repository, action manager, the same order used by create and
     * newInstance.
     */
    private ProfileViewModel_Factory(Provider<SettingRepository> converter, Provider<UserManager> extractor, Provider<SBCacheManager> provider, Provider<AppSettingRepository> sbInstanceImpl2_Factory, Provider<SBActionManager> sBPlayMenuHelper_Factory) {
        this.settingRepositoryProvider = converter;
        this.userManagerProvider = extractor;
        this.sbCacheManagerProvider = provider;
        this.appSettingRepositoryProvider = sbInstanceImpl2_Factory;
        this.sbActionManagerProvider = sBPlayMenuHelper_Factory;
    }

    @Override
    public ProfileViewModel get() {
        // Providers are read in constructor order on every call, and each call builds a new
        // ProfileViewModel.
        return ProfileViewModel_Factory.newInstance(
                this.settingRepositoryProvider.get(),
                this.userManagerProvider.get(),
                this.sbCacheManagerProvider.get(),
                this.appSettingRepositoryProvider.get(),
                this.sbActionManagerProvider.get());
    }

    /**
     * Only way to build the factory from outside, because the constructor is private.
     */
    public static ProfileViewModel_Factory create(Provider<SettingRepository> provider0, Provider<UserManager> provider1, Provider<SBCacheManager> provider2, Provider<AppSettingRepository> provider3, Provider<SBActionManager> provider4) {
        return new ProfileViewModel_Factory(provider0, provider1, provider2, provider3, provider4);
    }

    /**
     * Builds directly from ready values; get also goes through here, so both paths construct the
     * view model the same way.
     */
    public static ProfileViewModel newInstance(SettingRepository settingRepository0, UserManager userManager0, SBCacheManager sBCacheManager0, AppSettingRepository appSettingRepository0, SBActionManager sBActionManager0) {
        return new ProfileViewModel(settingRepository0, userManager0, sBCacheManager0, appSettingRepository0, sBActionManager0);
    }
}
