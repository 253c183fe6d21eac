/*
 * Builds OneTouchPlayViewModel instances for Dagger from two providers, one for the app setting
 * repository and one for the user manager. Create captures the providers once. Each get call then
 * asks both providers for a value and passes them to newInstance, which calls the constructor
 * directly.
 */
package com.component.sb.presenter.ui.profile.onetouchplay;

import com.component.sb.data.manager.userManager.UserManager;
import com.component.sb.domain.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OneTouchPlayViewModel_Factory implements Factory<OneTouchPlayViewModel> {
    private final Provider<AppSettingRepository> appSettingRepositoryProvider;
    private final Provider<UserManager> userManagerProvider;

    private OneTouchPlayViewModel_Factory(Provider<AppSettingRepository> provider, Provider<UserManager> provider2) {
        this.appSettingRepositoryProvider = provider;
        this.userManagerProvider = provider2;
    }

    public static OneTouchPlayViewModel_Factory create(Provider<AppSettingRepository> provider, Provider<UserManager> provider2) {
        return new OneTouchPlayViewModel_Factory(provider, provider2);
    }

    /**
     * Needs no providers, so callers that already hold both dependencies can build a view model
     * directly.
     */
    public static OneTouchPlayViewModel newInstance(AppSettingRepository appSettingRepository, UserManager userManager) {
        return new OneTouchPlayViewModel(appSettingRepository, userManager);
    }

    @Override
    public OneTouchPlayViewModel get() {
        // Both providers are queried on every call, so each get builds a new view model. Whether
        // the dependencies themselves are shared depends on how those providers are scoped.
        return newInstance(this.appSettingRepositoryProvider.get(), this.userManagerProvider.get());
    }
}
