/*
 * Builds BottomDetailsViewModel instances from four providers: application context,
 * SBGameWssManager, GameChatWssManager and ChatManager. create only stores the providers, and
 * nothing is fetched until get is called. Each get asks all four providers for a value and hands
 * them to newInstance, so every get yields a new view model. newInstance lets callers that already
 * hold the four values build one without providers.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout;

import android.content.Context;

import com.component.common.data.manager.chat.ChatManager;
import com.component.common.data.wss.GameChatWssManager;
import com.component.sicbo.data.manager.wss.SBGameWssManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.common.data.di.Shared",
        "com.component.common.di.SBChat"})
@ScopeMetadata
public final class BottomDetailsViewModel_Factory implements Factory<BottomDetailsViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<ChatManager> chatManagerProvider;
    private final Provider<GameChatWssManager> chatWssManagerProvider;
    private final Provider<SBGameWssManager> gameWssManagerProvider;

    // The constructor is private, so instances come only from create. Parameters are assigned by
    // name, so their order here differing from the field order has no effect.
    private BottomDetailsViewModel_Factory(Provider<Context> contextProvider,
                                           Provider<SBGameWssManager> gameWssManagerProvider,
                                           Provider<GameChatWssManager> chatWssManagerProvider,
                                           Provider<ChatManager> chatManagerProvider) {
        this.contextProvider = contextProvider;
        this.gameWssManagerProvider = gameWssManagerProvider;
        this.chatWssManagerProvider = chatWssManagerProvider;
        this.chatManagerProvider = chatManagerProvider;
    }

    @Override
    public BottomDetailsViewModel get() {
        // The providers are read in the order context, game socket manager, chat socket manager,
        // chat manager. If one throws, no view model is built and that exception propagates.
        return newInstance(contextProvider.get(), gameWssManagerProvider.get(), chatWssManagerProvider.get(),
                chatManagerProvider.get());
    }

    public static BottomDetailsViewModel_Factory create(Provider<Context> contextProvider,
                                                        Provider<SBGameWssManager> gameWssManagerProvider,
                                                        Provider<GameChatWssManager> chatWssManagerProvider,
                                                        Provider<ChatManager> chatManagerProvider) {
        return new BottomDetailsViewModel_Factory(
            contextProvider, gameWssManagerProvider, chatWssManagerProvider, chatManagerProvider);
    }

    // The arguments go straight to the BottomDetailsViewModel constructor in the same order.
    // Swapping the two socket managers is not possible because their types differ.
    public static BottomDetailsViewModel newInstance(Context context, SBGameWssManager gameWssManager,
                                                     GameChatWssManager chatWssManager, ChatManager chatManager) {
        return new BottomDetailsViewModel(context, gameWssManager, chatWssManager, chatManager);
    }
}
