/*
 * Dagger factory for ChatViewModel: it holds one provider per constructor dependency and builds a
 * new view model on each get call. create wraps six providers into a factory. get pulls a value
 * from each provider in a fixed order and hands the values to newInstance, which passes them
 * positionally to the ChatViewModel constructor. The provider order in create, the fields and the
 * newInstance parameters all follow that constructor's parameter order.
 */
package com.component.sb.presenter.ui.chat;

import com.component.sb.data.manager.userManager.UserManager;
import com.component.sb.data.manager.wss.ChatWSSManager;
import com.component.sb.data.repository.home.SBHomeRepository;
import com.component.sb.domain.AppSettingRepository;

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
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {

    /**
     * Each provider is read again on every get call, so whether a dependency is shared or new
     * depends on how that provider was bound, not on this class.
     */
    private final Provider<SettingRepository> settingRepositoryProvider;

    private final Provider<SBHomeRepository> sbHomeRepositoryProvider;

    private final Provider<ChatWSSManager> chatWSSManagerProvider;

    private final Provider<ToastManager> toastManagerProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<AppSettingRepository> appSettingRepositoryProvider;

    /**
     * Private, so instances come only from create.
     */
    private ChatViewModel_Factory(Provider<SettingRepository> settingRepositoryProvider,
            Provider<SBHomeRepository> sbHomeRepositoryProvider,
            Provider<ChatWSSManager> chatWSSManagerProvider,
            Provider<ToastManager> toastManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<AppSettingRepository> appSettingRepositoryProvider) {
        this.settingRepositoryProvider = settingRepositoryProvider;
        this.sbHomeRepositoryProvider = sbHomeRepositoryProvider;
        this.chatWSSManagerProvider = chatWSSManagerProvider;
        this.toastManagerProvider = toastManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    }

    @Override
    public ChatViewModel get() {
        // Each provider is queried once per call, in the declared order; a provider that creates
        // objects therefore yields a new dependency for every view model.
        return newInstance(settingRepositoryProvider.get(), sbHomeRepositoryProvider.get(), chatWSSManagerProvider.get(), toastManagerProvider.get(), userManagerProvider.get(), appSettingRepositoryProvider.get());
    }

    /**
     * Only stores the providers; no dependency is fetched until get is called.
     */
    public static ChatViewModel_Factory create(
            Provider<SettingRepository> settingRepositoryProvider,
            Provider<SBHomeRepository> sbHomeRepositoryProvider,
            Provider<ChatWSSManager> chatWSSManagerProvider,
            Provider<ToastManager> toastManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<AppSettingRepository> appSettingRepositoryProvider) {
        return new ChatViewModel_Factory(settingRepositoryProvider, sbHomeRepositoryProvider, chatWSSManagerProvider, toastManagerProvider, userManagerProvider, appSettingRepositoryProvider);
    }

    /**
     * Static and provider-free, so the six values can be passed in directly; get also routes
     * through this method.
     */
    public static ChatViewModel newInstance(SettingRepository settingRepository,
            SBHomeRepository sbHomeRepository, ChatWSSManager chatWSSManager,
            ToastManager toastManager, UserManager userManager,
            AppSettingRepository appSettingRepository) {
        return new ChatViewModel(settingRepository, sbHomeRepository, chatWSSManager, toastManager, userManager, appSettingRepository);
    }
}
