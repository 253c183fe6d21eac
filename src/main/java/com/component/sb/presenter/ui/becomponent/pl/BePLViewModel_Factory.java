/*
 * A Dagger factory for BePLViewModel that keeps one Provider per dependency. On each get() it
 * pulls a value from all eight and builds a new view model through newInstance. create is the
 * entry point that captures the providers, while newInstance builds the view model directly from
 * ready objects. The dependency order is the same in create, the private constructor, newInstance
 * and the BePLViewModel constructor call. It must stay that way, because each argument is matched
 * by position.
 */
package com.component.sb.presenter.ui.becomponent.pl;

import com.component.sb.data.manager.action.SBActionManager;
import com.component.sb.data.manager.bmanager.BManager;
import com.component.sb.data.manager.userManager.UserManager;
import com.component.sb.data.manager.wss.ChatWSSManager;
import com.component.sb.data.repository.be.BeRepository;
import com.component.sb.domain.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import settings.SettingRepository;
import ui.toast.ToastManager;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class BePLViewModel_Factory implements Factory<BePLViewModel> {
    /**
     * Fields are listed alphabetically, not in constructor order; the constructor assigns each one
     * by name.
     */
    private final Provider<AppSettingRepository> appSettingRepositoryProvider;
    private final Provider<BManager> bManagerProvider;
    private final Provider<BeRepository> beRepositoryProvider;
    private final Provider<ChatWSSManager> chatWSSManagerProvider;
    private final Provider<SBActionManager> sbActionManagerProvider;
    private final Provider<SettingRepository> settingRepositoryProvider;
    private final Provider<ToastManager> toastManagerProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * Private, so instances come only from create. The last two parameters map to
     * sbActionManagerProvider and chatWSSManagerProvider.
     */
    private BePLViewModel_Factory(Provider<BManager> bManagerProvider, Provider<UserManager> userManagerProvider, Provider<BeRepository> beRepositoryProvider, Provider<ToastManager> toastManagerProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<SBActionManager> provider, Provider<ChatWSSManager> provider2) {
        this.bManagerProvider = bManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.beRepositoryProvider = beRepositoryProvider;
        this.toastManagerProvider = toastManagerProvider;
        this.settingRepositoryProvider = settingRepositoryProvider;
        this.appSettingRepositoryProvider = appSettingRepositoryProvider;
        this.sbActionManagerProvider = provider;
        this.chatWSSManagerProvider = provider2;
    }

    /**
     * The order is BManager, UserManager, BeRepository, ToastManager, SettingRepository,
     * AppSettingRepository, SBActionManager, ChatWSSManager. For example, provider7 becomes the
     * SBActionManager source.
     */
    public static BePLViewModel_Factory create(Provider<BManager> provider, Provider<UserManager> provider2, Provider<BeRepository> provider3, Provider<ToastManager> provider4, Provider<SettingRepository> provider5, Provider<AppSettingRepository> provider6, Provider<SBActionManager> provider7, Provider<ChatWSSManager> provider8) {
        return new BePLViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static BePLViewModel newInstance(BManager bManager, UserManager userManager, BeRepository beRepository, ToastManager toastManager, SettingRepository settingRepository, AppSettingRepository appSettingRepository, SBActionManager sBActionManager, ChatWSSManager chatWSSManager) {
        return new BePLViewModel(bManager, userManager, beRepository, toastManager, settingRepository, appSettingRepository, sBActionManager, chatWSSManager);
    }

    @Override
    public BePLViewModel get() {
        return newInstance(this.bManagerProvider.get(), this.userManagerProvider.get(), this.beRepositoryProvider.get(), this.toastManagerProvider.get(), this.settingRepositoryProvider.get(), this.appSettingRepositoryProvider.get(), this.sbActionManagerProvider.get(), this.chatWSSManagerProvider.get());
    }
}
