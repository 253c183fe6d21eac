/*
 * Dagger factory that builds BottomDetailsViewModel from four providers. create stores the
 * providers; get pulls one value from each and passes them to newInstance, which calls the view
 * model constructor. The qualifier metadata lists the three qualifiers attached to those
 * dependencies.
 */
package com.component.xocdiajp.presenter.ui.home.expandable_view;

import android.content.Context;

import com.component.common.data.manager.chat.ChatManager;
import com.component.common.data.wss.GameChatWssManager;
import com.component.xocdiajp.data.manager.wss.XDJPGameWssManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
        "dagger.hilt.android.qualifiers.ApplicationContext",
        "com.component.common.data.di.Shared",
        "com.component.common.di.XDJPChat"
})
@DaggerGenerated
public final class BottomDetailsViewModel_Factory implements Factory<BottomDetailsViewModel> {
    // Providers are kept instead of values, so each get call asks every provider again, and
    // whatever scope a provider applies decides whether the same dependency comes back.
    private final Provider<Context> contextProvider;

    private final Provider<XDJPGameWssManager> gameWssManagerProvider;

    private final Provider<GameChatWssManager> chatWssManagerProvider;

    private final Provider<ChatManager> chatManagerProvider;

    // Private, so instances come only through create.
    private BottomDetailsViewModel_Factory(Provider<Context> contextProvider,
                                           Provider<XDJPGameWssManager> gameWssManagerProvider,
                                           Provider<GameChatWssManager> chatWssManagerProvider,
                                           Provider<ChatManager> chatManagerProvider) {
        this.contextProvider = contextProvider;
        this.gameWssManagerProvider = gameWssManagerProvider;
        this.chatWssManagerProvider = chatWssManagerProvider;
        this.chatManagerProvider = chatManagerProvider;
    }

    @Override
    public BottomDetailsViewModel get() {
        // Dependencies are fetched in constructor order: context, game Wss manager, chat Wss
        // manager, chat manager. Each call returns a new view model rather than a cached one.
        return newInstance(contextProvider.get(), gameWssManagerProvider.get(), chatWssManagerProvider.get(), chatManagerProvider.get());
    }

    public static BottomDetailsViewModel_Factory create(
            Provider<Context> contextProvider, Provider<XDJPGameWssManager> gameWssManagerProvider,
            Provider<GameChatWssManager> chatWssManagerProvider,
            Provider<ChatManager> chatManagerProvider) {
        return new BottomDetailsViewModel_Factory(contextProvider, gameWssManagerProvider, chatWssManagerProvider, chatManagerProvider);
    }

    // Static, so code that already holds the four dependencies can build the view model without a
    // factory instance.
    public static BottomDetailsViewModel newInstance(Context context,
                                                     XDJPGameWssManager xdjpGameWssManager, GameChatWssManager chatWssManager,
                                                     ChatManager chatManager) {
        return new BottomDetailsViewModel(context, xdjpGameWssManager, chatWssManager, chatManager);
    }
}
