/*
 * Builds BottomDetailsViewModel instances for Dagger from four providers. Each get call reads one
 * value from every provider and passes them to newInstance, which calls the view model
 * constructor. The qualifier metadata lists the qualifiers used on these dependencies.
 */
package com.component.rongho.presenter.home.expandable_view;

import android.content.Context;

import com.component.common.data.manager.chat.ChatManager;
import com.component.common.data.wss.GameChatWssManager;
import com.component.rongho.data.manager.manager.RHGameWssManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ScopeMetadata with no value gives the binding no scope, and nothing in this class caches a view
 * model.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.common.data.di.Shared", "com.component.common.di.RHChat"})
@DaggerGenerated
public final class BottomDetailsViewModel_Factory implements Factory<BottomDetailsViewModel> {
    private final Provider<RHGameWssManager> gameWssManagerProvider;

    private final Provider<ChatManager> chatManagerProvider;

    private final Provider<GameChatWssManager> chatWssManagerProvider;

    private final Provider<Context> contextProvider;

    // Private, so instances come only from create. The parameter order differs from the field
    // declaration order but matches the order used by get.
    private BottomDetailsViewModel_Factory(Provider<Context> provider, Provider<RHGameWssManager> provider2, Provider<GameChatWssManager> provider3, Provider<ChatManager> provider4) {
        this.contextProvider = provider;
        this.gameWssManagerProvider = provider2;
        this.chatWssManagerProvider = provider3;
        this.chatManagerProvider = provider4;
    }

    @Override
    public BottomDetailsViewModel get() {
        // Each call builds a new view model and asks every provider again, in the order Context,
        // RHGameWssManager, GameChatWssManager, ChatManager.
        return newInstance(this.contextProvider.get(), this.gameWssManagerProvider.get(), this.chatWssManagerProvider.get(), this.chatManagerProvider.get());
    }

    public static BottomDetailsViewModel_Factory create(Provider<Context> provider, Provider<RHGameWssManager> provider2, Provider<GameChatWssManager> provider3, Provider<ChatManager> provider4) {

        BottomDetailsViewModel_Factory bottomDetailsViewModel_Factory = new BottomDetailsViewModel_Factory(provider, provider2, provider3, provider4);

        return bottomDetailsViewModel_Factory;
    }

    // Static, so the view model can be built from explicit arguments without a factory instance.
    // The locals only copy the parameters.
    public static BottomDetailsViewModel newInstance(Context context, RHGameWssManager rhGameWssManager, GameChatWssManager gameChatWssManager, ChatManager chatManager) {
        Context context2;
        RHGameWssManager rhGameWssManager2;
        GameChatWssManager gameChatWssManager2;
        ChatManager chatManager2;

        context2 = context;
        rhGameWssManager2 = rhGameWssManager;
        gameChatWssManager2 = gameChatWssManager;
        chatManager2 = chatManager;

        BottomDetailsViewModel bottomDetailsViewModel = new BottomDetailsViewModel(context2, rhGameWssManager2, gameChatWssManager2, chatManager2);

        return bottomDetailsViewModel;
    }
}
